// Stand-in for the google_iab library (a wrapper of Google Play Billing), which no registry serves.
// No store can be reached here, so every purchase answers unpaid (the user cancelled). Only a test
// may call setPaidForTests(true); a purchase then succeeds with a made-up order id and token.
// Answers come at once, on the caller's thread.
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;

import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.enums.ProductType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingConnector {

    private static boolean paidForTests = false;

    private List<String> consumableIds = new ArrayList<>();
    private List<String> subscriptionIds = new ArrayList<>();
    private boolean autoAcknowledge;
    private boolean autoConsume;
    private BillingEventListener billingEventListener;

    public BillingConnector(Context context) {
    }

    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    public BillingConnector setConsumableIds(List<String> ids) {
        consumableIds = ids;
        return this;
    }

    public BillingConnector setSubscriptionIds(List<String> ids) {
        subscriptionIds = ids;
        return this;
    }

    public BillingConnector autoAcknowledge() {
        autoAcknowledge = true;
        return this;
    }

    public BillingConnector autoConsume() {
        autoConsume = true;
        return this;
    }

    public void setBillingEventListener(BillingEventListener listener) {
        billingEventListener = listener;
    }

    /** Fetches the products and the purchases owned, which are none here. */
    public BillingConnector connect() {
        if (billingEventListener != null) {
            List<ProductInfo> products = new ArrayList<>();
            for (String id : consumableIds) products.add(productInfo(id, "inapp"));
            for (String id : subscriptionIds) products.add(productInfo(id, "subs"));
            billingEventListener.onProductsFetched(products);
            billingEventListener.onPurchasedProductsFetched(ProductType.INAPP, new ArrayList<>());
            billingEventListener.onPurchasedProductsFetched(ProductType.SUBS, new ArrayList<>());
        }
        return this;
    }

    public void purchase(Activity activity, String productId) {
        buy(productId, consumableIds.contains(productId), "inapp");
    }

    public void subscribe(Activity activity, String productId) {
        buy(productId, subscriptionIds.contains(productId), "subs");
    }

    private void buy(String productId, boolean known, String type) {
        if (billingEventListener == null) return;
        if (!known) {
            billingEventListener.onBillingError(this, new BillingResponse(ErrorType.PRODUCT_NOT_EXIST, "Product not found: " + productId));
        } else if (!paidForTests) {
            billingEventListener.onBillingError(this, new BillingResponse(ErrorType.USER_CANCELED, "User canceled the purchase"));
        } else {
            PurchaseInfo purchase = new PurchaseInfo(productInfo(productId, type),
                    "GPA." + UUID.randomUUID().toString().substring(0, 18), UUID.randomUUID().toString());
            billingEventListener.onProductsPurchased(Collections.singletonList(purchase));
            if (type.equals("subs") && autoAcknowledge) billingEventListener.onPurchaseAcknowledged(purchase);
            if (type.equals("inapp") && autoConsume) billingEventListener.onPurchaseConsumed(purchase);
        }
    }

    /** No store catalogue is at hand: the name is the id, and price and offers are empty. */
    private static ProductInfo productInfo(String id, String type) {
        return new ProductInfo(id, id, type, "", "", "", type.equals("subs") ? new ArrayList<>() : null);
    }
}
