/*
 * Bridges the google_iab BillingConnector to two listener interfaces. initialize registers every
 * coin-pack and subscription id from the BillingHelper enums and connects, and purchase and
 * subscribe open the store flow on the held Activity. The connector's callbacks come back to this
 * object, which sorts products or purchases by whether their type is "subs". It forwards each
 * group to the matching listener and skips a side whose listener is null. Errors carry no product
 * type and go to both listeners.
 */
package com.dalrozo.android.service.internal.billing;

import android.app.Activity;

import com.dalrozo.android.R;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.enums.ProductType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * BillingHelper over the google_iab BillingConnector. Coin packs are consumed and subscriptions
 * acknowledged by the connector. Each event goes to the listener of its product type; listeners
 * must be set before initialize.
 */
public class AppBillingHelper implements BillingHelper, BillingEventListener {

    private final Activity mActivity;
    /**
     * Null until initialize runs, so purchase and subscribe must come after it.
     */
    private BillingConnector mBillingConnector;
    /**
     * Either listener may stay null, and events for that product type are then dropped.
     */
    private InAppBillingListener mInAppBillingListener;
    private SubsBillingListener mSubsBillingListener;

    private AppBillingHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * A new helper for each screen, so events reach only that screen's listeners.
     */
    public static AppBillingHelper getInstance(Activity activity) {
        return new AppBillingHelper(activity);
    }

    @Override
    public void setInAppBillingListener(InAppBillingListener inAppBillingListener) {
        mInAppBillingListener = inAppBillingListener;
    }

    @Override
    public void setSubsBillingListener(SubsBillingListener subsBillingListener) {
        mSubsBillingListener = subsBillingListener;
    }

    @Override
    public void initialize() {
        List<String> consumableIds = new ArrayList<>();
        // Ids come from values(), so a constant added to InAppProducts or Subscription is
        // registered at the next initialize without further changes here.
        for (InAppProducts product : InAppProducts.values()) consumableIds.add(product.getProductId());
        List<String> subscriptionIds = new ArrayList<>();
        for (Subscription subscription : Subscription.values()) subscriptionIds.add(subscription.getProductId());

        mBillingConnector = new BillingConnector(mActivity)
                .setConsumableIds(consumableIds)
                .setSubscriptionIds(subscriptionIds)
                .autoAcknowledge()
                .autoConsume();
        // Set before connect; without it the events handled below would not reach this helper.
        mBillingConnector.setBillingEventListener(this);
        mBillingConnector.connect();
    }

    @Override
    public void purchase(InAppProducts product) {
        mBillingConnector.purchase(mActivity, product.getProductId());
    }

    @Override
    public void subscribe(Subscription subscription) {
        mBillingConnector.subscribe(mActivity, subscription.getProductId());
    }

    private static boolean isSubs(ProductInfo productInfo) {
        // Any type other than "subs", including null, counts as an in-app product, because the
        // constant is the receiver of equals.
        return "subs".equals(productInfo.getType());
    }

    @Override
    public void onProductsFetched(List<ProductInfo> productDetails) {
        List<ProductInfo> inApp = new ArrayList<>();
        List<ProductInfo> subs = new ArrayList<>();
        // Both listeners are called even when their list is empty, unlike in onProductsPurchased.
        for (ProductInfo productInfo : productDetails) (isSubs(productInfo) ? subs : inApp).add(productInfo);
        if (mInAppBillingListener != null) mInAppBillingListener.onHandleInAppProductsFetched(inApp);
        if (mSubsBillingListener != null) mSubsBillingListener.onHandleSubsProductsFetched(subs);
    }

    @Override
    public void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> purchases) {
        // Any product type other than SUBS is handed to the in-app listener.
        if (productType == ProductType.SUBS) {
            if (mSubsBillingListener != null) mSubsBillingListener.onHandleSubsPurchasedProductsFetched(purchases);
        } else if (mInAppBillingListener != null) {
            mInAppBillingListener.onHandleInAppPurchasedProductsFetched(purchases);
        }
    }

    @Override
    public void onProductsPurchased(List<PurchaseInfo> purchases) {
        List<PurchaseInfo> inApp = new ArrayList<>();
        List<PurchaseInfo> subs = new ArrayList<>();
        for (PurchaseInfo purchase : purchases) (isSubs(purchase.getProductInfo()) ? subs : inApp).add(purchase);
        // For each type the batch callback comes first, then one success call per purchase; an
        // empty group calls neither. For example, two coin packs and one subscription give one
        // in-app batch of 2 and two in-app success calls, then one subs batch and one subs success
        // call.
        if (mInAppBillingListener != null && !inApp.isEmpty()) {
            mInAppBillingListener.onHandleInAppProductsPurchased(inApp);
            for (PurchaseInfo purchase : inApp) mInAppBillingListener.onResponseInAppSuccessful(purchase);
        }
        if (mSubsBillingListener != null && !subs.isEmpty()) {
            mSubsBillingListener.onHandleSubsProductsPurchased(subs);
            for (PurchaseInfo purchase : subs) mSubsBillingListener.onResponseSubsSuccessful(purchase);
        }
    }

    @Override
    public void onPurchaseAcknowledged(PurchaseInfo purchase) {
        if (isSubs(purchase.getProductInfo())) {
            if (mSubsBillingListener != null) mSubsBillingListener.onHandleSubsPurchaseAcknowledged(purchase);
        } else if (mInAppBillingListener != null) {
            mInAppBillingListener.onHandleInAppPurchaseAcknowledged(purchase);
        }
    }

    @Override
    public void onPurchaseConsumed(PurchaseInfo purchase) {
        if (isSubs(purchase.getProductInfo())) {
            if (mSubsBillingListener != null) mSubsBillingListener.onHandleSubsPurchaseConsumed(purchase);
        } else if (mInAppBillingListener != null) {
            mInAppBillingListener.onHandleInAppPurchaseConsumed(purchase);
        }
    }

    /**
     * A purchase left unpaid gives the app's own text; other errors pass the store's message.
     */
    @Override
    public void onBillingError(BillingConnector billingConnector, BillingResponse response) {
        String message = response.getErrorType() == ErrorType.USER_CANCELED
                ? mActivity.getString(R.string.billing_purchase_not_paid) : response.getDebugMessage();
        // Both listeners get the same message, so a screen that set both sees each error once per
        // listener.
        if (mInAppBillingListener != null) mInAppBillingListener.onPayInAppError(message);
        if (mSubsBillingListener != null) mSubsBillingListener.onPaySubsError(message);
    }
}
