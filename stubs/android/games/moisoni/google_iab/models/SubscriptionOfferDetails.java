// Stand-in for the google_iab library's subscription offer (see BillingConnector); the stand-in store offers none.
package games.moisoni.google_iab.models;

import java.util.List;

/**
 * Nothing in this stub assigns the fields, so every getter returns null or 0, unlike the library,
 * where an offer carries the values Play Billing reports for it.
 */
public class SubscriptionOfferDetails {

    private String basePlanId;
    private String offerId;
    private String offerToken;
    private List<String> offerTags;
    private List<PricingPhases> pricingPhases;

    public String getBasePlanId() {
        return basePlanId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferToken() {
        return offerToken;
    }

    public List<String> getOfferTags() {
        return offerTags;
    }

    public List<PricingPhases> getPricingPhases() {
        return pricingPhases;
    }

    public static class PricingPhases {

        private String formattedPrice;
        private long priceAmountMicros;
        private String priceCurrencyCode;
        private String billingPeriod;
        private int recurrenceMode;
        private int billingCycleCount;

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }

        public int getBillingCycleCount() {
            return billingCycleCount;
        }
    }
}
