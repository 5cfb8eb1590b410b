/*
 * Combines the preference and API interfaces into the one type the rest of the app injects, and
 * adds update methods that write several stored values or header fields at once. Its enums carry
 * the codes those values use: ints for login mode, active and verify status and gender, and
 * strings for consumption types. Setters take the enums; most getters return the plain int.
 */
package com.dalrozo.android.data;

import com.dalrozo.android.data.network.ApiHelper;
import com.dalrozo.android.data.prefs.PreferencesHelper;

/**
 * Single entry point of the presenters to the back end and to the stored session.
 */
public interface DataManager extends PreferencesHelper, ApiHelper {

    void updateApiHeaderUserId(String userId);

    void updateAuthToken(String accessToken, int iat, int exp, String refreshToken, String secretKey, String anonymousUserId);

    void setUserAsLoggedOut();

    void updateUserInfo(LoggedInMode loggedInMode, String userName, String birthday, String phoneNumber,
                        String emailAddress, String city, String horoscope, Gender gender,
                        ActiveStatus phoneNumberStatus, String profileImage, String about, String relationType,
                        String socialAccounts, ActiveStatus premiumStatus, String password);

    void updateNotificationToken(String token);

    void updatePremiumStatus(ActiveStatus premiumStatus);

    void updatePremiumInfo(String purchaseToken, String orderId, String subscriptionId);

    void updatePublicApiHeader(String authorization);

    /**
     * Codes run from 0 to 4, and 0 is the logged-out state that setUserAsLoggedOut stores.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_PHONE_NUMBER(1),
        LOGGED_IN_MODE_EMAIL_ADDRESS(2),
        LOGGED_IN_MODE_GOOGLE(3),
        LOGGED_IN_MODE_FACEBOOK(4);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

    enum ActiveStatus {

        STATUS_PASSIVE(0),
        STATUS_ACTIVE(1);

        private final int mType;

        ActiveStatus(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }

        // "1" is active; anything else, null included, is passive.
        public static ActiveStatus fromString(String value) {
            // trim runs first, so " 1 " gives STATUS_ACTIVE, while "01" or "true" gives
            // STATUS_PASSIVE.
            return "1".equals(value == null ? null : value.trim()) ? STATUS_ACTIVE : STATUS_PASSIVE;
        }
    }

    /**
     * Same codes as ActiveStatus but a separate type, taken by the verify-status setters.
     */
    enum VerifyStatus {

        STATUS_PASSIVE(0),
        STATUS_ACTIVE(1);

        private final int mType;

        VerifyStatus(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Codes start at 1; no constant uses 0.
     */
    enum Gender {

        GENDER_MALE(1),
        GENDER_FEMALE(2);

        private final int mType;

        Gender(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Each code string is identical to its constant's name, for example VIDEO_CALL gives
     * "VIDEO_CALL".
     */
    enum ConsumptionType {

        BLUR("BLUR"),
        GIFT("GIFT"),
        SOCIAL("SOCIAL"),
        VIDEO_CALL("VIDEO_CALL"),
        VOICE_CALL("VOICE_CALL");

        private final String mType;

        ConsumptionType(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }
}
