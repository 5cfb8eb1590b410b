/*
 * The two outcomes the presenter can report back to the one-offer screen.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface InAppPurchaseSpecialOneOfferMvpView extends BaseMvpView {

    void confirmationOfPaymentInProgress();

    void confirmationPurchased();
}
