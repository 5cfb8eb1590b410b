/*
 * Presenter contract for the coin purchase screen: it receives billing error messages and a
 * completed purchase with its referrer details, and runs a setup step called from onCreate.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import games.moisoni.google_iab.models.PurchaseInfo;

public interface InAppPurchaseMvpPresenter<V extends InAppPurchaseMvpView> extends BaseMvpPresenter<V> {

    void onHandleBillingError(String message);

    void onHandleInAppPurchase(PurchaseInfo purchase, RefererDetailsInfo refererDetailsInfo);

    void onHandleBeforeBuy();

}
