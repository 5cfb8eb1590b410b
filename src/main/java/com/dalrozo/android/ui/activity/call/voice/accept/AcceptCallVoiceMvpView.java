package com.dalrozo.android.ui.activity.call.voice.accept;

import com.dalrozo.android.ui.base.BaseMvpView;

/**
 * Callbacks the presenter makes on the incoming voice call screen.
 */
public interface AcceptCallVoiceMvpView extends BaseMvpView {

    void onSuccessfulGift(String giftName);
}
