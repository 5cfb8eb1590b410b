package com.dalrozo.android.ui.activity.call;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface BaseAcceptCallMvpPresenter<V extends BaseAcceptCallMvpView> extends BaseMvpPresenter<V> {

    String getCurrentUserId();

    /**
     * Sends a gift worth amount coins to the caller, as the chat screen does.
     */
    void onHandleSendGiftCoin(String otherUserId, int amount, String giftName);
}
