package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface InAppPurchaseSpecialOffersMvpView extends BaseMvpView {

    void confirmationOfPaymentInProgress();

    void confirmationPurchased();
}
