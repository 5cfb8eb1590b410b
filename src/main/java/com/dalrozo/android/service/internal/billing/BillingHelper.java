/*
 * Declares the store product ids and the calls a billing implementation offers: set the listeners,
 * initialize, then purchase or subscribe.
 */
package com.dalrozo.android.service.internal.billing;

/**
 * Store purchases of coin packs and premium subscriptions. The server credits the first number of
 * an in-app product id and reads the subscription period from week/month in its id.
 */
public interface BillingHelper {

    /**
     * IN_APP_COINS_1500_DIS credits 1500 coins like IN_APP_COINS_1500, since both ids start with
     * that number. A new id must keep its coin count as the first number in it.
     */
    enum InAppProducts {
        IN_APP_COINS_1500("coins_1500"),
        IN_APP_COINS_3000("coins_3000"),
        IN_APP_COINS_5000("coins_5000"),
        IN_APP_COINS_10000("coins_10000"),
        IN_APP_COINS_50000("coins_50000"),
        IN_APP_COINS_1500_DIS("coins_1500_dis"),
        IN_APP_COINS_3000_DIS("coins_3000_dis"),
        IN_APP_COINS_5000_DIS("coins_5000_dis"),
        IN_APP_COINS_10000_DIS("coins_10000_dis"),
        IN_APP_COINS_50000_DIS("coins_50000_dis");

        private final String productId;

        InAppProducts(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }
    }

    enum Subscription {
        /**
         * For premium_3_month the period word is month, so new ids keep week or month in the id.
         */
        ONE_WEEK("premium_1_week"),
        ONE_MONTH("premium_1_month"),
        THREE_MONTH("premium_3_month"),
        SIX_MONTH("premium_6_month");

        private final String productId;

        Subscription(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }
    }

    void setInAppBillingListener(InAppBillingListener inAppBillingListener);

    void setSubsBillingListener(SubsBillingListener subsBillingListener);

    /**
     * In AppBillingHelper, purchase and subscribe use the connector built here, so this must run
     * first.
     */
    void initialize();

    void purchase(InAppProducts product);

    void subscribe(Subscription subscription);
}
