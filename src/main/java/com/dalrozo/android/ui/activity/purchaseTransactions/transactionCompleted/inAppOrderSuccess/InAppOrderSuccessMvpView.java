package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface InAppOrderSuccessMvpView extends BaseMvpView {

    /**
     * coinsBalance is decrypted and already holds the coins just bought.
     */
    void onLoadBalance(String coinsBalance);
}
