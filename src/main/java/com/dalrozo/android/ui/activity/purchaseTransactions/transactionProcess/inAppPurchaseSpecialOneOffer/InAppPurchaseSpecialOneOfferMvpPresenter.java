/*
 * The calls the one-offer screen makes into its presenter: a billing error message, and a paid
 * purchase with the referrer details that go with it.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer;

import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import games.moisoni.google_iab.models.PurchaseInfo;

public interface InAppPurchaseSpecialOneOfferMvpPresenter<V extends InAppPurchaseSpecialOneOfferMvpView> extends BaseMvpPresenter<V> {

    void onHandleBillingError(String billingErrorMessage);

    /**
     * The activity calls this on the first billing success and again after re-authorization, with
     * the same purchase.
     */
    void onHandleInAppPurchase(PurchaseInfo purchaseInfo, RefererDetailsInfo refererDetailsInfo);
}
