/*
 * Outgoing video call screen that plugs its injected presenter and a video-capable CallStream into
 * BaseCallActivity.
 */
package com.dalrozo.android.ui.activity.call.video.call;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.call.BaseCallActivity;
import com.dalrozo.android.ui.activity.call.BaseCallMvpPresenter;

import javax.inject.Inject;

import standin.media.CallStream;

/**
 * Outgoing video call: the other side's picture fills the screen behind the controls.
 */
public class CallVideoActivity extends BaseCallActivity implements CallVideoMvpView {

    @Inject
    CallVideoMvpPresenter<CallVideoMvpView> mPresenter;
    @BindView(R.id.call_stream_view)
    FrameLayout streamView;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CallVideoActivity.class);
    }

    @Override
    protected BaseCallMvpPresenter<?> attachPresenter() {
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected CallStream newCallStream() {
        // The second argument is true here and false on the voice screens. The stream's video view
        // is placed inside streamView, so streamView must already be bound when this runs.
        CallStream callStream = new CallStream(this, true);
        streamView.addView(callStream.getVideoView());
        return callStream;
    }
}
