/*
 * Presenter contract for the incoming video call screen, adding nothing to
 * BaseAcceptCallMvpPresenter.
 */
package com.dalrozo.android.ui.activity.call.video.accept;

import com.dalrozo.android.ui.activity.call.BaseAcceptCallMvpPresenter;

public interface AcceptCallVideoMvpPresenter<V extends AcceptCallVideoMvpView> extends BaseAcceptCallMvpPresenter<V> {
}
