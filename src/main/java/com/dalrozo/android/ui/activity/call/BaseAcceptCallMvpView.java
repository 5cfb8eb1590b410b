package com.dalrozo.android.ui.activity.call;

import com.dalrozo.android.ui.base.BaseMvpView;

/**
 * Callbacks the presenter makes on an incoming call screen, video or voice.
 */
public interface BaseAcceptCallMvpView extends BaseMvpView {

    void onSuccessfulGift(String giftName);
}
