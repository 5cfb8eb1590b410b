/*
 * Base screen for placing a call. setUp shows the callee and fee and asks the presenter to start
 * the call; once the server returns a channel and token, a CallStream made by the subclass joins
 * it. From onJoined a main-thread ticker refreshes the elapsed time every second and asks the
 * presenter to pay one more unit whenever a new minute begins. Running out of balance stops the
 * stream and offers a purchase screen. Ending the call, going back and destruction all stop the
 * ticker and leave the stream.
 */
package com.dalrozo.android.ui.activity.call;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;

import standin.media.CallStream;

/**
 * Outgoing call, video or voice, started by OtherUserActivity and ChatRoomActivity with the extras
 * userId, username and userProfilePhoto. The call itself pays the first minute; each further
 * started minute pays one more unit.
 */
public abstract class BaseCallActivity extends BaseActivity implements BaseCallMvpView, CallStream.Listener {

    /**
     * The profile photo file name from the intent is appended to this path.
     */
    private static final String PROFILE_IMAGE_URL = AppConstants.MEDIA_URL + "upload/images/";
    @BindView(R.id.call_user_image)
    ImageView userImage;
    @BindView(R.id.call_user_name)
    TextView userName;
    @BindView(R.id.call_status)
    TextView callStatus;
    @BindView(R.id.call_timer)
    TextView callTimer;
    @BindView(R.id.call_fee)
    TextView callFee;
    @BindView(R.id.call_end_button)
    View endButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseCallMvpPresenter<?> presenter;
    private CallStream callStream;
    private String otherUserId;
    private long startTime;
    /**
     * Minutes paid so far, including the first one that the start request covers.
     */
    private int paidUnits;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            callTimer.setText(CommonUtils.formatInterval(elapsed, false));
            // Elapsed whole minutes plus one is the minute now in progress. At 59999 ms that is
            // 0+1=1, equal to paidUnits, so nothing is charged. At 60000 ms it is 2, so paidUnits
            // becomes 2 and one unit is charged. paidUnits rises before the request, so the ticker
            // does not retry a failed charge, and at most one unit is charged per tick.
            if (elapsed / 60000 + 1 > paidUnits) {
                paidUnits++;
                presenter.onHandleCallUnit(otherUserId);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Injects this screen and attaches it to its presenter, which it returns.
     */
    protected abstract BaseCallMvpPresenter<?> attachPresenter();

    protected abstract CallStream newCallStream();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        presenter = attachPresenter();
        setUnBinder(ButterKnife.bind(this));
        otherUserId = getIntentStringData("userId");
        setUp();
    }

    @Override
    protected void setUp() {
        userName.setText(getIntentStringData("username"));
        Glide.with(this).load(PROFILE_IMAGE_URL + getIntentStringData("userProfilePhoto")).circleCrop()
                .placeholder(R.drawable.profile_image_placeholder_circle).into(userImage);
        // getCallUnitFee falls back to a constant when no fee is stored.
        callFee.setText(getString(R.string.call_fee_info, presenter.getCallUnitFee()));
        endButton.setOnClickListener(v -> endCall());
        // The start request goes out as soon as the screen is set up. Nothing joins a channel
        // until onCallStarted.
        presenter.onStartCall(otherUserId);
    }

    @Override
    public void onCallStarted(String channelId, String callToken) {
        // The stream is made only here, after the server has opened the call.
        callStream = newCallStream();
        callStream.join(channelId, callToken, this);
    }

    @Override
    public void onJoined(String channelId) {
        callStatus.setText(R.string.call_connected);
        startTime = SystemClock.elapsedRealtime();
        // Set to 1 because the start request already paid for the first minute.
        paidUnits = 1;
        handler.post(ticker);
    }

    @Override
    public void insufficientBalance() {
        // The ticker is stopped first so that no more units are charged while the dialog is
        // showing.
        stopCall();
        // The purchase screen opens only from the dialog's button, and this screen finishes at
        // that point.
        showAlertDialog((dialogInterface, i) -> {
            startActivity(InAppPurchaseActivity.getStartIntent(this));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            finish();
        }, R.string.buy_token_package);
    }

    private void stopCall() {
        handler.removeCallbacks(ticker);
        if (callStream != null) {
            callStream.leave();
        }
    }

    private void endCall() {
        stopCall();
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
        // After re-authorization, either the start request or a unit charge is repeated, depending
        // on which endpoint the error came from. A repeated unit charge does not change paidUnits.
        if (callEndPoint.equals(presenter.getCallApiName())) {
            presenter.onStartCall(otherUserId);
        } else if (callEndPoint.equals("doSetInAppConsumptionApiCall")) {
            presenter.onHandleCallUnit(otherUserId);
        }
    }

    @Override
    protected void onDestroy() {
        // Covers destruction without endCall; stopCall leaves a stream only if one was created.
        stopCall();
        presenter.onDetach();
        super.onDestroy();
    }
}
