/*
 * Models the purchase-restore answer: a Status and one Data with the premiumActive, tokenActive
 * and tokenUsed values, all strings, so callers parse or compare text to act on them.
 */
package com.dalrozo.android.data.network.model;

public class InAppPurchaseRestoreResponse {

    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String premiumActive;
        private String tokenActive;
        private String tokenUsed;

        public String getPremiumActive() {
            return premiumActive;
        }

        public String getTokenActive() {
            return tokenActive;
        }

        public String getTokenUsed() {
            return tokenUsed;
        }
    }
}
