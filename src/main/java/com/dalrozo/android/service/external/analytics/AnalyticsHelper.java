/*
 * Declares the analytics events the app reports: a purchase grouped by referral source, payment
 * info, a registration carrying UTM source and medium, and a test event keyed by user ID.
 */
package com.dalrozo.android.service.external.analytics;

import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;

public interface AnalyticsHelper {



    void subscriptionGroupByUtmSource(String productId, String productName,String currency,  String amount, RefererDetailsInfo referrerDetails);

    void addPaymentInfoEvent(String productId, String productName, String productType, String currency, String amount, String paymentType);

    void registerEvent(String utmSource, String utmMedium);

    void sendTestEvent(String currentUserId);
}
