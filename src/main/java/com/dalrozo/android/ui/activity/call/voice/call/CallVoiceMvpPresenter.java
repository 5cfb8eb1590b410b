/*
 * Presenter contract for the outgoing voice call screen, with no added methods.
 */
package com.dalrozo.android.ui.activity.call.voice.call;

import com.dalrozo.android.ui.activity.call.BaseCallMvpPresenter;

public interface CallVoiceMvpPresenter<V extends CallVoiceMvpView> extends BaseCallMvpPresenter<V> {
}
