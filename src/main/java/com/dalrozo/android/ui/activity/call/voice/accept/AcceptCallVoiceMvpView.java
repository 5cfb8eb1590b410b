package com.dalrozo.android.ui.activity.call.voice.accept;

import com.dalrozo.android.ui.activity.call.BaseAcceptCallMvpView;

/**
 * Callbacks the presenter makes on the incoming voice call screen.
 */
public interface AcceptCallVoiceMvpView extends BaseAcceptCallMvpView {
}
