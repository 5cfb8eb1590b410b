package com.dalrozo.android.ui.activity.call.voice.accept;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;
import com.dalrozo.android.utils.CommonUtils;

import javax.inject.Inject;

import standin.media.CallStream;

/**
 * Incoming voice call, opened by MainActivity with the extras channelId and callToken. The caller
 * is read from the channel name; gifts go to the caller.
 */
public class AcceptCallVoiceActivity extends BaseActivity implements AcceptCallVoiceMvpView, CallStream.Listener {

    @Inject
    AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView> mPresenter;
    @Inject
    GiftSendBottomSheetDialog sendBottomSheetDialog;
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
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallStream callStream;
    private String channelId;
    private String callToken;
    private String otherUserId;
    private int lastGiftPrice;
    private String lastGiftName;
    private long startTime;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            callTimer.setText(CommonUtils.formatInterval(SystemClock.elapsedRealtime() - startTime, false));
            handler.postDelayed(this, 1000);
        }
    };

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AcceptCallVoiceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The ringing call notification has done its part once the call is on screen.
        NotificationManagerCompat.from(this).cancelAll();
        channelId = getIntentStringData("channelId");
        callToken = getIntentStringData("callToken");
        otherUserId = CommonUtils.getFindByChannelId(channelId, mPresenter.getCurrentUserId());
        setUp();
    }

    @Override
    protected void setUp() {
        userName.setText(R.string.call_incoming_voice);
        callStatus.setText("");
        acceptButton.setVisibility(View.VISIBLE);
        rejectButton.setVisibility(View.VISIBLE);
        endButton.setVisibility(View.GONE);
        acceptButton.setOnClickListener(v -> {
            callStream = new CallStream(this, false);
            callStream.join(channelId, callToken, this);
        });
        rejectButton.setOnClickListener(v -> endCall());
        endButton.setOnClickListener(v -> endCall());
        sendBottomSheetDialog.setCallBack((price, giftName) -> {
            lastGiftPrice = price;
            lastGiftName = giftName;
            mPresenter.onHandleSendGiftCoin(otherUserId, price, giftName);
        });
        giftButton.setOnClickListener(v -> sendBottomSheetDialog.show());
    }

    @Override
    public void onJoined(String channelId) {
        callStatus.setText(R.string.call_connected);
        acceptButton.setVisibility(View.GONE);
        rejectButton.setVisibility(View.GONE);
        endButton.setVisibility(View.VISIBLE);
        giftButton.setVisibility(View.VISIBLE);
        startTime = SystemClock.elapsedRealtime();
        handler.post(ticker);
    }

    @Override
    public void onSuccessfulGift(String giftName) {
        showMessage(getString(R.string.call_gift_sent, giftName));
    }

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
        if (callEndPoint.equals("doSetInAppConsumptionApiCall")) {
            mPresenter.onHandleSendGiftCoin(otherUserId, lastGiftPrice, lastGiftName);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(ticker);
        if (callStream != null) {
            callStream.leave();
        }
        mPresenter.onDetach();
        super.onDestroy();
    }
}
