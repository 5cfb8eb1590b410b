/*
 * Receives the in-app half of the billing events that AppBillingHelper splits by product type.
 */
package com.dalrozo.android.service.internal.billing;

import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.List;

/**
 * Billing events of in-app products. onResponseInAppSuccessful comes once per paid purchase.
 */
public interface InAppBillingListener {

    void onHandleInAppProductsFetched(List<ProductInfo> productsInfo);

    void onHandleInAppPurchasedProductsFetched(List<PurchaseInfo> purchasesInfo);

    /**
     * Called only with a non-empty list, before the per-purchase success calls.
     */
    void onHandleInAppProductsPurchased(List<PurchaseInfo> purchasesInfo);

    void onHandleInAppPurchaseAcknowledged(PurchaseInfo purchaseInfo);

    void onHandleInAppPurchaseConsumed(PurchaseInfo purchaseInfo);

    void onResponseInAppSuccessful(PurchaseInfo purchaseInfo);

    /**
     * AppBillingHelper also sends subscription errors here, since errors carry no product type.
     */
    void onPayInAppError(String message);
}
