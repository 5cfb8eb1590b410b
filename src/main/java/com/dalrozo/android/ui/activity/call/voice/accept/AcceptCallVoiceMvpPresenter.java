/*
 * Presenter contract for the incoming voice call screen; it adds no methods.
 */
package com.dalrozo.android.ui.activity.call.voice.accept;

import com.dalrozo.android.ui.activity.call.BaseAcceptCallMvpPresenter;

public interface AcceptCallVoiceMvpPresenter<V extends AcceptCallVoiceMvpView> extends BaseAcceptCallMvpPresenter<V> {
}
