// Stand-in for the google_iab library's product details (see BillingConnector). type is "inapp" or "subs".
package games.moisoni.google_iab.models;

import java.util.List;

public class ProductInfo {

    private final String product;
    private final String name;
    private final String type;
    private final String description;
    private final String oneTimePurchaseOfferFormattedPrice;
    private final String oneTimePurchaseOfferPriceCurrencyCode;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductInfo(String product, String name, String type, String description, String formattedPrice,
                       String priceCurrencyCode, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.product = product;
        this.name = name;
        this.type = type;
        this.description = description;
        this.oneTimePurchaseOfferFormattedPrice = formattedPrice;
        this.oneTimePurchaseOfferPriceCurrencyCode = priceCurrencyCode;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public String getProduct() {
        return product;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getOneTimePurchaseOfferFormattedPrice() {
        return oneTimePurchaseOfferFormattedPrice;
    }

    public String getOneTimePurchaseOfferPriceCurrencyCode() {
        return oneTimePurchaseOfferPriceCurrencyCode;
    }

    /** null for in-app products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }
}
