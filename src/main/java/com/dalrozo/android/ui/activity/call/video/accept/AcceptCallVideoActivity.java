/*
 * Video variant of the incoming-call screen. It injects its own presenter and gift dialog,
 * attaches the presenter, and adds each new CallStream's video view to the layout's stream
 * container.
 */
package com.dalrozo.android.ui.activity.call.video.accept;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.call.BaseAcceptCallActivity;
import com.dalrozo.android.ui.activity.call.BaseAcceptCallMvpPresenter;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;

import javax.inject.Inject;

import standin.media.CallStream;

/**
 * Incoming video call.
 */
public class AcceptCallVideoActivity extends BaseAcceptCallActivity implements AcceptCallVideoMvpView {

    @Inject
    AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView> mPresenter;
    @Inject
    GiftSendBottomSheetDialog sendBottomSheetDialog;
    @BindView(R.id.call_stream_view)
    FrameLayout streamView;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AcceptCallVideoActivity.class);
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
        // Called only on accept, after binding, so streamView is already set; each call adds
        // another child to the container.
        CallStream callStream = new CallStream(this, true);
        streamView.addView(callStream.getVideoView());
        return callStream;
    }

    @Override
    protected int getIncomingCallText() {
        return R.string.call_incoming_video;
    }
}
