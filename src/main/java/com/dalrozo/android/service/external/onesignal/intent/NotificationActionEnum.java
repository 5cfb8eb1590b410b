/*
 * Maps each notification action constant to the string returned by getValue. MESSAGES_ACTIVITY
 * carries "MAIN_ACTIVITY", and MATCH_ACTIVITY shares "LIKE_ACTIVITY" with LIKE_ACTIVITY, so two
 * constants have the same value.
 */
package com.dalrozo.android.service.external.onesignal.intent;

public enum NotificationActionEnum {
    MESSAGES_ACTIVITY("MAIN_ACTIVITY"),
    KISS_ACTIVITY("KISS_ACTIVITY"),
    FRIENDS_ACTIVITY("FRIENDS_ACTIVITY"),
    VISITS_ACTIVITY("VISITS_ACTIVITY"),
    LIKE_ACTIVITY("LIKE_ACTIVITY"),
    MATCH_ACTIVITY("LIKE_ACTIVITY"),
    PREMIUM_ACTIVE("PREMIUM_ACTIVE"),
    PREMIUM_PASSIVE("PREMIUM_PASSIVE"),
    COUPON_GIFT("COUPON_GIFT"),
    ;

    public String getValue() {
        return value;
    }

    private String value;

    NotificationActionEnum(String value) {
        this.value = value;
    }

}
