/*
 * Incoming voice call screen. It fills in the hooks that BaseAcceptCallActivity asks for: an
 * audio-only CallStream, the injected gift dialog and the voice wording for the incoming call
 * text.
 */
package com.dalrozo.android.ui.activity.call.voice.accept;

import android.content.Context;
import android.content.Intent;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.call.BaseAcceptCallActivity;
import com.dalrozo.android.ui.activity.call.BaseAcceptCallMvpPresenter;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;

import javax.inject.Inject;

import standin.media.CallStream;

/**
 * Incoming voice call.
 */
public class AcceptCallVoiceActivity extends BaseAcceptCallActivity implements AcceptCallVoiceMvpView {

    @Inject
    AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView> mPresenter;
    @Inject
    GiftSendBottomSheetDialog sendBottomSheetDialog;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AcceptCallVoiceActivity.class);
    }

    @Override
    protected BaseAcceptCallMvpPresenter<?> attachPresenter() {
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected GiftSendBottomSheetDialog getGiftDialog() {
        return sendBottomSheetDialog;
    }

    @Override
    protected CallStream newCallStream() {
        // Passes false, where the video screens pass true. No view is added because this screen
        // shows no picture.
        return new CallStream(this, false);
    }

    @Override
    protected int getIncomingCallText() {
        return R.string.call_incoming_voice;
    }
}
