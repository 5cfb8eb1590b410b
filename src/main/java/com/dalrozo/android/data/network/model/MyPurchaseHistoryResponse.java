/*
 * Models the purchase history answer: a Status and one Data holding a Balance and two Product
 * lists, one for in-app purchases and one for subscriptions. Both lists share the Product type, so
 * a row no longer says which list it came from once taken out.
 */
package com.dalrozo.android.data.network.model;

import java.util.List;

public class MyPurchaseHistoryResponse {

    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Balance balance;
        private List<Product> inAppPurchase;
        private List<Product> subs;

        public Balance getBalance() {
            return balance;
        }

        public List<Product> getInAppPurchase() {
            return inAppPurchase;
        }

        public List<Product> getSubs() {
            return subs;
        }
    }

    /**
     * Every balance value, counts included, is a String; arithmetic on coinsBalance, the gift and
     * no-gift balances or spentCoins needs parsing first, and a null field makes Integer.parseInt
     * throw.
     */
    public static class Balance {
        private String premiumStatus;
        private String coinsBalance;
        private String coinsNoGiftBalance;
        private String coinsGiftBalance;
        private String blurStatus;
        private String spentCoins;

        public String getPremiumStatus() {
            return premiumStatus;
        }

        public String getCoinsBalance() {
            return coinsBalance;
        }

        public String getCoinsNoGiftBalance() {
            return coinsNoGiftBalance;
        }

        public String getCoinsGiftBalance() {
            return coinsGiftBalance;
        }

        public String getBlurStatus() {
            return blurStatus;
        }

        public String getSpentCoins() {
            return spentCoins;
        }
    }

    public static class Product {
        private String productId;
        /**
         * Price and creationDate stay text as read; no currency or date parsing happens here.
         */
        private String price;
        private String creationDate;

        public String getProductId() {
            return productId;
        }

        public String getPrice() {
            return price;
        }

        public String getCreationDate() {
            return creationDate;
        }
    }
}
