/*
 * Presenter contract for the subscription screen: it takes a billing error message to show, and a
 * completed purchase with its referrer details to process.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase;

import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import games.moisoni.google_iab.models.PurchaseInfo;

public interface SubsPurchaseMvpPresenter<V extends SubsPurchaseMvpView> extends BaseMvpPresenter<V> {
    void onHandleBillingError(String billingErrorMessage);
    void onHandlePremium(PurchaseInfo purchaseInfo, RefererDetailsInfo refererDetailsInfo);
}
