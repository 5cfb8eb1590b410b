/*
 * Callbacks through which the presenter reports a pending payment confirmation or a finished
 * purchase.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface SubsPurchaseMvpView extends BaseMvpView {
    void confirmationOfPaymentInProgress();
    void confirmationPurchased();
}
