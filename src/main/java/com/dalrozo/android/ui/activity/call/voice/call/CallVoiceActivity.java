/*
 * Outgoing voice call screen. It injects its presenter and gives BaseCallActivity an audio-only
 * CallStream.
 */
package com.dalrozo.android.ui.activity.call.voice.call;

import android.content.Context;
import android.content.Intent;

import com.dalrozo.android.ui.activity.call.BaseCallActivity;
import com.dalrozo.android.ui.activity.call.BaseCallMvpPresenter;

import javax.inject.Inject;

import standin.media.CallStream;

/**
 * Outgoing voice call.
 */
public class CallVoiceActivity extends BaseCallActivity implements CallVoiceMvpView {

    @Inject
    CallVoiceMvpPresenter<CallVoiceMvpView> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CallVoiceActivity.class);
    }

    @Override
    protected BaseCallMvpPresenter<?> attachPresenter() {
        // Must come before onAttach, since mPresenter stays null until injection.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected CallStream newCallStream() {
        // Passes false, as the incoming voice screen does. No view is attached because there is no
        // picture to show.
        return new CallStream(this, false);
    }
}
