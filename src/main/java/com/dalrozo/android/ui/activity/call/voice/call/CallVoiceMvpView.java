package com.dalrozo.android.ui.activity.call.voice.call;

import com.dalrozo.android.ui.activity.call.BaseCallMvpView;

/**
 * Callbacks the presenter makes on the outgoing voice call screen.
 */
public interface CallVoiceMvpView extends BaseCallMvpView {
}
