/*
 * Sends the AnalyticsHelper events to Firebase Analytics through one process-wide instance
 * obtained from getInstance. Each method fills a Bundle, some with nested item Bundles, and calls
 * logEvent. Purchase amounts pass through convertPrice to become doubles. When a UTM source is
 * present, its text cleaned by CommonUtils.clearSpecialCharacters serves both as a parameter key
 * and as part of the event name.
 */
package com.dalrozo.android.service.external.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.utils.CommonUtils;

public class FirebaseAnalyticsHelper implements AnalyticsHelper{

    private static final String TAG = "FirebaseAnalyticsHelper";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created lazily by the synchronized getInstance, so the Context from the first call is kept
     * and contexts passed later are ignored.
     */
    private static FirebaseAnalyticsHelper single_instance = null;
    private Context context;


    // static method to create instance of Singleton class
    public static synchronized FirebaseAnalyticsHelper getInstance(Context context)
    {
        if (single_instance == null)
            single_instance = new FirebaseAnalyticsHelper(context);

        return single_instance;
    }
    private FirebaseAnalyticsHelper(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.context = context;
    }

    public void sendTestEvent(String currentUserId) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("test_event_user_id", currentUserId);
        mFirebaseAnalytics.logEvent("test_event", bundle);

    }

    /**
     * This event is just to track the subscription purchase from different sources
     * @param productId
     * @param productName
     * @param currency
     * @param amount
     * @param referrerDetails
     */
    public void subscriptionGroupByUtmSource(String productId, String productName,String currency,  String amount, RefererDetailsInfo referrerDetails) {
        // referrerDetails must not be null, because getUtmSource is called on it unconditionally.
        // This item maps productId to ITEM_NAME and productName to ITEM_CATEGORY.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, productId);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productName);

        Bundle firebasePurchaseParams = new Bundle();
        firebasePurchaseParams.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] { params });
        firebasePurchaseParams.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        firebasePurchaseParams.putString("source", referrerDetails.getUtmSource());
        firebasePurchaseParams.putDouble(FirebaseAnalytics.Param.VALUE,convertPrice(amount));
        // Adds a second copy of the source, keyed by its cleaned text, next to the raw copy
        // already stored under "source".
        if (referrerDetails.getUtmSource() != null && !referrerDetails.getUtmSource().isEmpty())
            firebasePurchaseParams.putString(CommonUtils.clearSpecialCharacters(referrerDetails.getUtmSource()), referrerDetails.getUtmSource());



        // Exactly one event is logged: "premium_" plus the cleaned source, or the fixed
        // unknown-user name when the source is null or empty.
        if (referrerDetails.getUtmSource() != null && !referrerDetails.getUtmSource().isEmpty())
            mFirebaseAnalytics.logEvent("premium_" + CommonUtils.clearSpecialCharacters(referrerDetails.getUtmSource()), firebasePurchaseParams);
        else
            mFirebaseAnalytics.logEvent("premium_utm_unknown_user", firebasePurchaseParams);

        Log.i(TAG, "sendPremiumGroupByUtmSource event Sent.");

    }


    /**
     * Logs the add_payment_info event for an in-app purchase.
     * @param productId
     * @param productName
     * @param productType
     * @param currency
     * @param amount
     * @param paymentType
     */
    public void addPaymentInfoEvent(String productId, String productName, String productType, String currency, String amount, String paymentType) {


        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, productName);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productType);
        params.putDouble(FirebaseAnalytics.Param.PRICE,convertPrice(amount));
        // Copies params before adding QUANTITY 1, so params itself stays without a quantity. The
        // copy becomes the only entry in ITEMS.
        Bundle ecommerceItem = new Bundle(params);
        ecommerceItem.putLong(FirebaseAnalytics.Param.QUANTITY, 1);


        Bundle firebasePurchaseParams = new Bundle();
        firebasePurchaseParams.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        firebasePurchaseParams.putDouble(FirebaseAnalytics.Param.VALUE,convertPrice(amount));
        // payment_type is always the same literal, and the paymentType argument goes under
        // "source" instead.
        firebasePurchaseParams.putString("payment_type", "Google Pay");
        firebasePurchaseParams.putString("source", paymentType);
        firebasePurchaseParams.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{ecommerceItem});
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO,firebasePurchaseParams);

        Log.i(TAG, "ADD_PAYMENT_INFO event Sent.");

    }
    public void registerEvent(String utmSource, String utmMedium) {
        // Each non-empty argument is keyed by its cleaned text. If both clean to the same key, the
        // medium's putString replaces the source entry.
        Bundle bundle = new Bundle();
        if (utmSource != null && !utmSource.isEmpty())
            bundle.putString(CommonUtils.clearSpecialCharacters(utmSource), utmSource);
        if (utmMedium != null && !utmMedium.isEmpty())
            bundle.putString(CommonUtils.clearSpecialCharacters(utmMedium), utmMedium);
        // The event name is the cleaned source itself. With no source, the not-found name is used,
        // even if a medium was added.
        if (utmSource != null && !utmSource.isEmpty() ) {
            mFirebaseAnalytics.logEvent(CommonUtils.clearSpecialCharacters(utmSource), bundle);
        } else {
            mFirebaseAnalytics.logEvent("utm_data_not_found", bundle);
        }

        Log.i(TAG, "RegisterEvent Sent.");

    }

    /**
     * Null or empty gives 0. Otherwise "₺" and the thousands dots are removed and "," becomes ".",
     * so "₺49,99" becomes 49.99 and "1.299,99" becomes 1299.99.
     */
    double convertPrice(String price) {
        // Only dots followed by three digits are removed, so a decimal dot survives and "49.99"
        // parses to 49.99. Text that is still not numeric after the replacements makes
        // Double.parseDouble throw NumberFormatException to the logging method's caller.
        if (price != null && !price.isEmpty())
            return Double.parseDouble(price.replace("₺", "").replaceAll("\\.(?=\\d{3})", "").replace(",","."));
        return 0;
    }


}
