package com.dalrozo.android.ui.activity.call.video.call;

import com.dalrozo.android.ui.activity.call.BaseCallMvpView;

/**
 * Callbacks the presenter makes on the outgoing video call screen.
 */
public interface CallVideoMvpView extends BaseCallMvpView {
}
