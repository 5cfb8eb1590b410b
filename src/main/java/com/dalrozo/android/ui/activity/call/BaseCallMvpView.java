package com.dalrozo.android.ui.activity.call;

import com.dalrozo.android.ui.base.BaseMvpView;

/**
 * Callbacks the presenter makes on an outgoing call screen, video or voice.
 */
public interface BaseCallMvpView extends BaseMvpView {

    /**
     * The server opened the call; channel and token are decrypted.
     */
    void onCallStarted(String channelId, String callToken);

    /**
     * The call, or its next minute, cannot be paid.
     */
    void insufficientBalance();
}
