/*
 * Outgoing video call presenter contract; adds nothing to BaseCallMvpPresenter.
 */
package com.dalrozo.android.ui.activity.call.video.call;

import com.dalrozo.android.ui.activity.call.BaseCallMvpPresenter;

public interface CallVideoMvpPresenter<V extends CallVideoMvpView> extends BaseCallMvpPresenter<V> {
}
