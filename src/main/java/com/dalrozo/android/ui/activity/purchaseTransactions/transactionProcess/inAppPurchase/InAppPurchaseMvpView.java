/*
 * Calls the presenter makes on the coin purchase screen: show a pending-payment notice, move on
 * after a confirmed purchase, and decide whether closing leads to special offers.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface InAppPurchaseMvpView extends BaseMvpView {


    void confirmationOfPaymentInProgress();

    void confirmationPurchased();

    void setSpecialOfferStatus(boolean status);

}
