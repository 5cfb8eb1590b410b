package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers;

import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import games.moisoni.google_iab.models.PurchaseInfo;

public interface InAppPurchaseSpecialOffersMvpPresenter<V extends InAppPurchaseSpecialOffersMvpView> extends BaseMvpPresenter<V> {

    void onHandleBillingError(String message);

    void onHandleInAppPurchase(PurchaseInfo purchaseInfo, RefererDetailsInfo refererDetailsInfo);
}
