/*
 * Base screen for answering a call. It shows accept and reject buttons; accepting creates a
 * CallStream from the subclass and joins the channel and token taken from the intent. When the
 * stream reports onJoined, the accept and reject buttons give way to end and gift, and a
 * main-thread ticker refreshes the elapsed time every second. Gifts picked in the subclass's
 * dialog go through the presenter to the other user, and the last gift is kept so
 * authorizationSuccessful can send it again. Subclasses supply the presenter, gift dialog, stream
 * and ringing label.
 */
package com.dalrozo.android.ui.activity.call;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;
import com.dalrozo.android.utils.CommonUtils;

import standin.media.CallStream;

/**
 * Incoming call, video or voice, opened by MainActivity with the extras channelId and callToken.
 * The caller is read from the channel name; gifts go to the caller.
 */
public abstract class BaseAcceptCallActivity extends BaseActivity implements BaseAcceptCallMvpView, CallStream.Listener {

    @BindView(R.id.call_user_name)
    TextView userName;
    @BindView(R.id.call_status)
    TextView callStatus;
    @BindView(R.id.call_timer)
    TextView callTimer;
    @BindView(R.id.call_accept_button)
    View acceptButton;
    @BindView(R.id.call_reject_button)
    View rejectButton;
    @BindView(R.id.call_end_button)
    View endButton;
    @BindView(R.id.call_gift_button)
    View giftButton;
    /**
     * The handler is bound to the main looper, so ticker runs on the UI thread and can update
     * callTimer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseAcceptCallMvpPresenter<?> presenter;
    private CallStream callStream;
    private String channelId;
    private String callToken;
    /**
     * Derived once in onCreate from channelId and the current user id; every gift from this screen
     * goes to this id.
     */
    private String otherUserId;
    /**
     * Set before each gift request so authorizationSuccessful can repeat the same gift. It is 0,
     * and lastGiftName is null, until the first gift.
     */
    private int lastGiftPrice;
    private String lastGiftName;
    /**
     * Taken from elapsedRealtime in onJoined. That clock keeps counting through sleep and ignores
     * wall-clock changes.
     */
    private long startTime;

    /**
     * Redraws the elapsed time and then reschedules itself one second later. It keeps running
     * until removeCallbacks in endCall or onDestroy. For example, after 65000 ms it passes 65000
     * to formatInterval, which decides how that is displayed.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            callTimer.setText(CommonUtils.formatInterval(SystemClock.elapsedRealtime() - startTime, false));
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Injects this screen and attaches it to its presenter, which it returns.
     */
    protected abstract BaseAcceptCallMvpPresenter<?> attachPresenter();

    protected abstract GiftSendBottomSheetDialog getGiftDialog();

    protected abstract CallStream newCallStream();

    @StringRes
    protected abstract int getIncomingCallText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        // attachPresenter runs before ButterKnife.bind, so subclasses cannot use bound views
        // there. presenter must be set before otherUserId is derived below.
        presenter = attachPresenter();
        setUnBinder(ButterKnife.bind(this));
        // The ringing call notification has done its part once the call is on screen.
        NotificationManagerCompat.from(this).cancelAll();
        channelId = getIntentStringData("channelId");
        callToken = getIntentStringData("callToken");
        otherUserId = CommonUtils.getFindByChannelId(channelId, presenter.getCurrentUserId());
        setUp();
    }

    @Override
    protected void setUp() {
        userName.setText(getIncomingCallText());
        callStatus.setText("");
        acceptButton.setVisibility(View.VISIBLE);
        rejectButton.setVisibility(View.VISIBLE);
        endButton.setVisibility(View.GONE);
        acceptButton.setOnClickListener(v -> {
            // The stream is created only on accept, so rejecting never touches the channel. This
            // activity is the listener, so it receives onJoined.
            callStream = newCallStream();
            callStream.join(channelId, callToken, this);
        });
        rejectButton.setOnClickListener(v -> endCall());
        endButton.setOnClickListener(v -> endCall());
        // The gift is remembered before it is sent so that a retry after re-authorization uses the
        // same price and name.
        getGiftDialog().setCallBack((price, giftName) -> {
            lastGiftPrice = price;
            lastGiftName = giftName;
            presenter.onHandleSendGiftCoin(otherUserId, price, giftName);
        });
        giftButton.setOnClickListener(v -> getGiftDialog().show());
    }

    @Override
    public void onJoined(String channelId) {
        callStatus.setText(R.string.call_connected);
        acceptButton.setVisibility(View.GONE);
        rejectButton.setVisibility(View.GONE);
        endButton.setVisibility(View.VISIBLE);
        giftButton.setVisibility(View.VISIBLE);
        startTime = SystemClock.elapsedRealtime();
        // post runs the first tick at once, and every later tick follows one second after the
        // previous one.
        handler.post(ticker);
    }

    @Override
    public void onSuccessfulGift(String giftName) {
        showMessage(getString(R.string.call_gift_sent, giftName));
    }

    /**
     * Shared by the reject button, the end button and back. leave is called only if accept created
     * a stream.
     */
    private void endCall() {
        handler.removeCallbacks(ticker);
        if (callStream != null) {
            callStream.leave();
        }
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    public void onBackPressed() {
        endCall();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Only the consumption endpoint triggers a resend of the last gift; any other endpoint
        // gets only the superclass handling.
        if (callEndPoint.equals("doSetInAppConsumptionApiCall")) {
            presenter.onHandleSendGiftCoin(otherUserId, lastGiftPrice, lastGiftName);
        }
    }

    @Override
    protected void onDestroy() {
        // This repeats endCall's cleanup because the activity can be destroyed without endCall
        // running, so the ticker must not outlive it.
        handler.removeCallbacks(ticker);
        if (callStream != null) {
            callStream.leave();
        }
        presenter.onDetach();
        super.onDestroy();
    }
}
