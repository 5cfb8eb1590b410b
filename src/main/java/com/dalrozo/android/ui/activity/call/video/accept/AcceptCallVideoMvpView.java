package com.dalrozo.android.ui.activity.call.video.accept;

import com.dalrozo.android.ui.activity.call.BaseAcceptCallMvpView;

/**
 * Callbacks the presenter makes on the incoming video call screen.
 */
public interface AcceptCallVideoMvpView extends BaseAcceptCallMvpView {
}
