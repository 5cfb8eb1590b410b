package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface SubsOrderSuccessMvpView extends BaseMvpView {

    /**
     * startDate is the decrypted date of the latest subscription, "" when there is none.
     */
    void onLoadPremiumInfo(boolean isPremium, String startDate);
}
