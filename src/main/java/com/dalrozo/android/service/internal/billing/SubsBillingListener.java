/*
 * Receives the subscription half of the billing events that AppBillingHelper splits by product
 * type.
 */
package com.dalrozo.android.service.internal.billing;

import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.List;

/**
 * Billing events of subscriptions. onResponseSubsSuccessful comes once per paid subscription.
 */
public interface SubsBillingListener {

    void onHandleSubsProductsFetched(List<ProductInfo> productsInfo);

    void onHandleSubsPurchasedProductsFetched(List<PurchaseInfo> purchasesInfo);

    /**
     * Called only with a non-empty list, before the per-subscription success calls.
     */
    void onHandleSubsProductsPurchased(List<PurchaseInfo> purchasesInfo);

    void onHandleSubsPurchaseAcknowledged(PurchaseInfo purchaseInfo);

    void onHandleSubsPurchaseConsumed(PurchaseInfo purchaseInfo);

    void onResponseSubsSuccessful(PurchaseInfo purchaseInfo);

    /**
     * AppBillingHelper also sends in-app errors here, since errors carry no product type.
     */
    void onPaySubsError(String message);
}
