/*
 * Keeps the user's session, profile, premium and token values and notification switches as
 * key-value pairs. Each getter reads one key with a fixed default: null for strings, false for
 * dark mode, 1 for the notification switches, the logged-out or STATUS_PASSIVE type for mode and
 * status values, and 0 for the other ints. Each setter opens its own editor and ends with apply(),
 * so the in-memory value changes at once while the file is written in the background, and values
 * set by separate calls are not saved as one unit. Only gender is mapped back to an enum on
 * reading.
 */
package com.dalrozo.android.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.di.ApplicationContext;
import com.dalrozo.android.di.PreferenceInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * PreferencesHelper over one private SharedPreferences file. Enums are kept as their type number.
 * BaseViewHolder reads PREF_KEY_SECRET_KEY straight from the file, so that key must not change.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Each string is the name under which its value sits in the file; changing one leaves the old
     * value unread, so the getter falls back to its default on every existing install.
     */
    private static final String PREF_KEY_DARK_MODE = "PREF_KEY_DARK_MODE";
    private static final String PREF_KEY_GENDER = "PREF_KEY_GENDER";
    private static final String PREF_KEY_USER_ID = "PREF_KEY_USER_ID";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD";
    private static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";
    private static final String PREF_KEY_TOKEN_GIFT_BALANCE = "PREF_KEY_TOKEN_GIFT_BALANCE";
    private static final String PREF_KEY_TOKEN_BALANCE = "PREF_KEY_TOKEN_BALANCE";
    private static final String PREF_KEY_BIRTHDAY = "PREF_KEY_BIRTHDAY";
    /**
     * Access and refresh tokens have separate keys and separate setters, so storing a new pair
     * takes two calls.
     */
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";
    private static final String PREF_KEY_NOTIFICATION_TOKEN = "PREF_KEY_NOTIFICATION_TOKEN";
    private static final String PREF_KEY_NOTIFICATION_SETTINGS_LOVE_GAME = "PREF_KEY_NOTIFICATION_SETTINGS_LOVE_GAME";
    private static final String PREF_KEY_NOTIFICATION_SETTINGS_MESSAGES = "PREF_KEY_NOTIFICATION_SETTINGS_MESSAGES";
    private static final String PREF_KEY_NOTIFICATION_SETTINGS_FRIENDSHIP = "PREF_KEY_NOTIFICATION_SETTINGS_FRIENDSHIP";
    private static final String PREF_KEY_NOTIFICATION_SETTINGS_VISITORS = "PREF_KEY_NOTIFICATION_SETTINGS_VISITORS";
    private static final String PREF_KEY_NOTIFICATION_SETTINGS_KISSES = "PREF_KEY_NOTIFICATION_SETTINGS_KISSES";
    private static final String PREF_KEY_NOTIFICATION_SETTINGS_VIBRATION = "PREF_KEY_NOTIFICATION_SETTINGS_VIBRATION";
    private static final String PREF_KEY_NOTIFICATION_SETTINGS_SOUND = "PREF_KEY_NOTIFICATION_SETTINGS_SOUND";
    /**
     * Paired with PREF_KEY_AUTH_EXP; both hold ints passed in by the caller and read 0 until set.
     */
    private static final String PREF_KEY_AUTH_AIT = "PREF_KEY_AUTH_AIT";
    private static final String PREF_KEY_AUTH_EXP = "PREF_KEY_AUTH_EXP";
    private static final String PREF_KEY_SECRET_KEY = "PREF_KEY_SECRET_KEY";
    private static final String PREF_KEY_ABOUT = "PREF_KEY_ABOUT";
    private static final String PREF_KEY_ABOUT_VERIFY_STATUS = "PREF_KEY_ABOUT_VERIFY_STATUS";
    private static final String PREF_KEY_PROFILE_IMAGE_VERIFY_STATUS = "PREF_KEY_PROFILE_IMAGE_VERIFY_STATUS";
    private static final String PREF_KEY_USER_NAME_VERIFY_STATUS = "PREF_KEY_USER_NAME_VERIFY_STATUS";
    private static final String PREF_KEY_PREMIUM_MANUEL_STATUS = "PREF_KEY_PREMIUM_MANUEL_STATUS";
    private static final String PREF_KEY_PREMIUM_STOP_DATE = "PREF_KEY_PREMIUM_STOP_DATE";
    private static final String PREF_KEY_PREMIUM_START_DATE = "PREF_KEY_PREMIUM_START_DATE";
    private static final String PREF_KEY_SOCIAL_ACCOUNTS = "PREF_KEY_SOCIAL_ACCOUNTS";
    private static final String PREF_KEY_PREMIUM_PURCHASED_TOKEN = "PREF_KEY_PREMIUM_PURCHASED_TOKEN";
    private static final String PREF_KEY_PREMIUM_SUBSCRIPTION = "PREF_KEY_PREMIUM_SUBSCRIPTION";
    private static final String PREF_KEY_PREMIUM_ORDER_ID = "PREF_KEY_PREMIUM_ORDER_ID";
    private static final String PREF_KEY_TOKEN_SPENT = "PREF_KEY_TOKEN_SPENT";
    private static final String PREF_KEY_ANONYMOUS_USER_ID = "PREF_KEY_ANONYMOUS_USER_ID";
    private static final String PREF_KEY_PROFILE_IMAGE = "PREF_KEY_PROFILE_IMAGE";
    private static final String PREF_KEY_EMAIL_ADDRESS = "PREF_KEY_EMAIL_ADDRESS";
    private static final String PREF_KEY_PHONE_NUMBER = "PREF_KEY_PHONE_NUMBER";
    private static final String PREF_KEY_PHONE_NUMBER_STATUS = "PREF_KEY_PHONE_NUMBER_STATUS";
    private static final String PREF_KEY_PREMIUM_STATUS = "PREF_KEY_PREMIUM_STATUS";
    private static final String PREF_KEY_CITY = "PREF_KEY_CITY";
    private static final String PREF_KEY_HOROSCOPE = "PREF_KEY_HOROSCOPE";
    private static final String PREF_KEY_RELATION_TYPE = "PREF_KEY_RELATION_TYPE";
    private static final String PREF_KEY_CALL_UNIT_FEE = "PREF_KEY_CALL_UNIT_FEE";

    /**
     * The single preferences instance every accessor shares; it is fixed in the constructor, so
     * all reads and writes go to the file named at injection.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE limits the file to this app; the platform hands back the same
        // SharedPreferences object for the same name within a process, so other code opening that
        // name sees these writes.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public boolean isDarkMode() {
        // Unset reads as false, so dark mode counts as off until setDarkMode is called.
        return mPrefs.getBoolean(PREF_KEY_DARK_MODE, false);
    }

    @Override
    public void setDarkMode(boolean isDarkMode) {
        mPrefs.edit().putBoolean(PREF_KEY_DARK_MODE, isDarkMode).apply();
    }

    @Override
    public DataManager.Gender getCurrentGender() {
        // Stored as the enum's type number; 0 is both the default and what a null gender was saved
        // as.
        int type = mPrefs.getInt(PREF_KEY_GENDER, 0);
        // Linear scan over the constants for a matching type: a stored 2 returns the Gender whose
        // getType() is 2; a number no constant has, such as one left by a removed constant, yields
        // null.
        for (DataManager.Gender gender : DataManager.Gender.values()) {
            if (gender.getType() == type) return gender;
        }
        return null;
    }

    @Override
    public void setCurrentGender(DataManager.Gender gender) {
        // Null is saved as 0, so the next read returns the Gender of type 0 if one exists,
        // otherwise null.
        mPrefs.edit().putInt(PREF_KEY_GENDER, gender == null ? 0 : gender.getType()).apply();
    }

    @Override
    public String getCurrentUserId() {
        return mPrefs.getString(PREF_KEY_USER_ID, null);
    }

    @Override
    public void setCurrentUserId(String userId) {
        // For this and every String setter, a null value removes the key, which the getter then
        // reports as its null default.
        mPrefs.edit().putString(PREF_KEY_USER_ID, userId).apply();
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // Returns the raw int, defaulting to the logged-out type; callers compare it with
        // LoggedInMode.getType() values.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        // A null mode is saved as 0, which reads back as 0 rather than the default; the two match
        // only when the logged-out type is 0.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode == null ? 0 : mode.getType()).apply();
    }

    @Override
    public String getCurrentPassword() {
        // Null until setCurrentPassword runs; the value is kept as passed in.
        return mPrefs.getString(PREF_KEY_PASSWORD, null);
    }

    @Override
    public void setCurrentPassword(String password) {
        mPrefs.edit().putString(PREF_KEY_PASSWORD, password).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_USER_NAME, userName).apply();
    }

    @Override
    public int getCurrentTokenGiftBalance() {
        // Balances are ints here though the network models carry them as strings, so callers parse
        // before saving; both read 0 until set.
        return mPrefs.getInt(PREF_KEY_TOKEN_GIFT_BALANCE, 0);
    }

    @Override
    public void setCurrentTokenGiftBalance(int tokenGiftBalance) {
        mPrefs.edit().putInt(PREF_KEY_TOKEN_GIFT_BALANCE, tokenGiftBalance).apply();
    }

    @Override
    public int getCurrentTokenBalance() {
        return mPrefs.getInt(PREF_KEY_TOKEN_BALANCE, 0);
    }

    @Override
    public void setCurrentTokenBalance(int tokenBalance) {
        // Overwrites the stored count; nothing is added to the old value here, so callers pass the
        // new total.
        mPrefs.edit().putInt(PREF_KEY_TOKEN_BALANCE, tokenBalance).apply();
    }

    @Override
    public String getCurrentBirthday() {
        // Birthday is a plain String; no date format is enforced when saving.
        return mPrefs.getString(PREF_KEY_BIRTHDAY, null);
    }

    @Override
    public void setCurrentBirthday(String birthday) {
        mPrefs.edit().putString(PREF_KEY_BIRTHDAY, birthday).apply();
    }

    @Override
    public String getCurrentAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setCurrentAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public String getCurrentRefreshToken() {
        return mPrefs.getString(PREF_KEY_REFRESH_TOKEN, null);
    }

    @Override
    public void setCurrentRefreshToken(String refreshToken) {
        mPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public String getCurrentNotificationToken() {
        // Null until setCurrentNotificationToken runs; each call replaces the whole value.
        return mPrefs.getString(PREF_KEY_NOTIFICATION_TOKEN, null);
    }

    @Override
    public void setCurrentNotificationToken(String notificationToken) {
        mPrefs.edit().putString(PREF_KEY_NOTIFICATION_TOKEN, notificationToken).apply();
    }

    @Override
    public int getCurrentNotificationSettingsLoveGame() {
        // This and the other six notification switches read 1 when unset, so every kind starts at
        // 1 until another value is saved; any int given is stored, with no range check.
        return mPrefs.getInt(PREF_KEY_NOTIFICATION_SETTINGS_LOVE_GAME, 1);
    }

    @Override
    public void setCurrentNotificationSettingsLoveGame(int notificationSettingsLoveGame) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_SETTINGS_LOVE_GAME, notificationSettingsLoveGame).apply();
    }

    @Override
    public int getCurrentNotificationSettingsMessages() {
        return mPrefs.getInt(PREF_KEY_NOTIFICATION_SETTINGS_MESSAGES, 1);
    }

    @Override
    public void setCurrentNotificationSettingsMessages(int notificationSettingsMessages) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_SETTINGS_MESSAGES, notificationSettingsMessages).apply();
    }

    @Override
    public int getCurrentNotificationSettingsFriendship() {
        return mPrefs.getInt(PREF_KEY_NOTIFICATION_SETTINGS_FRIENDSHIP, 1);
    }

    @Override
    public void setCurrentNotificationSettingsFriendship(int notificationSettingsFriendship) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_SETTINGS_FRIENDSHIP, notificationSettingsFriendship).apply();
    }

    @Override
    public int getCurrentNotificationSettingsVisitors() {
        return mPrefs.getInt(PREF_KEY_NOTIFICATION_SETTINGS_VISITORS, 1);
    }

    @Override
    public void setCurrentNotificationSettingsVisitors(int notificationSettingsVisitors) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_SETTINGS_VISITORS, notificationSettingsVisitors).apply();
    }

    @Override
    public int getCurrentNotificationSettingsKisses() {
        return mPrefs.getInt(PREF_KEY_NOTIFICATION_SETTINGS_KISSES, 1);
    }

    @Override
    public void setCurrentNotificationSettingsKisses(int notificationSettingsKisses) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_SETTINGS_KISSES, notificationSettingsKisses).apply();
    }

    @Override
    public int getCurrentNotificationSettingsVibration() {
        return mPrefs.getInt(PREF_KEY_NOTIFICATION_SETTINGS_VIBRATION, 1);
    }

    @Override
    public void setCurrentNotificationSettingsVibration(int notificationSettingsVibration) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_SETTINGS_VIBRATION, notificationSettingsVibration).apply();
    }

    @Override
    public int getCurrentNotificationSettingsSound() {
        return mPrefs.getInt(PREF_KEY_NOTIFICATION_SETTINGS_SOUND, 1);
    }

    @Override
    public void setCurrentNotificationSettingsSound(int notificationSettingsSound) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_SETTINGS_SOUND, notificationSettingsSound).apply();
    }

    @Override
    public int getCurrentAuthAit() {
        return mPrefs.getInt(PREF_KEY_AUTH_AIT, 0);
    }

    @Override
    public void setCurrentAuthAit(int iat) {
        mPrefs.edit().putInt(PREF_KEY_AUTH_AIT, iat).apply();
    }

    @Override
    public int getCurrentAuthExp() {
        // Read independently of the AIT value; nothing here checks that exp comes after it.
        return mPrefs.getInt(PREF_KEY_AUTH_EXP, 0);
    }

    @Override
    public void setCurrentAuthExp(int exp) {
        mPrefs.edit().putInt(PREF_KEY_AUTH_EXP, exp).apply();
    }

    @Override
    public String getCurrentSecretKey() {
        return mPrefs.getString(PREF_KEY_SECRET_KEY, null);
    }

    @Override
    public void setCurrentSecretKey(String secretKey) {
        mPrefs.edit().putString(PREF_KEY_SECRET_KEY, secretKey).apply();
    }

    @Override
    public String getCurrentAbout() {
        return mPrefs.getString(PREF_KEY_ABOUT, null);
    }

    @Override
    public void setCurrentAbout(String about) {
        mPrefs.edit().putString(PREF_KEY_ABOUT, about).apply();
    }

    @Override
    public void setCurrentAboutVerifyStatus(DataManager.VerifyStatus aboutVerifyStatus) {
        // Null is saved as 0 while an unset key reads as the STATUS_PASSIVE type, so a cleared
        // status and a never-set one read the same only if that type is 0.
        mPrefs.edit().putInt(PREF_KEY_ABOUT_VERIFY_STATUS, aboutVerifyStatus == null ? 0 : aboutVerifyStatus.getType()).apply();
    }

    @Override
    public int getCurrentAboutVerifyStatus() {
        // Returns the raw int; callers compare it with VerifyStatus.getType() to tell statuses
        // apart.
        return mPrefs.getInt(PREF_KEY_ABOUT_VERIFY_STATUS, DataManager.VerifyStatus.STATUS_PASSIVE.getType());
    }

    @Override
    public void setCurrentProfileImageVerifyStatus(DataManager.VerifyStatus profileImageVerifyStatus) {
        mPrefs.edit().putInt(PREF_KEY_PROFILE_IMAGE_VERIFY_STATUS, profileImageVerifyStatus == null ? 0 : profileImageVerifyStatus.getType()).apply();
    }

    @Override
    public int getCurrentProfileImageVerifyStatus() {
        return mPrefs.getInt(PREF_KEY_PROFILE_IMAGE_VERIFY_STATUS, DataManager.VerifyStatus.STATUS_PASSIVE.getType());
    }

    @Override
    public void setCurrentUserNameVerifyStatus(DataManager.VerifyStatus userNameVerifyStatus) {
        mPrefs.edit().putInt(PREF_KEY_USER_NAME_VERIFY_STATUS, userNameVerifyStatus == null ? 0 : userNameVerifyStatus.getType()).apply();
    }

    @Override
    public int getCurrentUserNameVerifyStatus() {
        // The user name status is independent of PREF_KEY_USER_NAME; saving a new name leaves its
        // status as it was.
        return mPrefs.getInt(PREF_KEY_USER_NAME_VERIFY_STATUS, DataManager.VerifyStatus.STATUS_PASSIVE.getType());
    }

    @Override
    public void setCurrentPremiumManuelStatus(DataManager.VerifyStatus premiumManualStatus) {
        // Uses VerifyStatus, not ActiveStatus, with the same null-to-0 rule and STATUS_PASSIVE
        // default as the other verify statuses.
        mPrefs.edit().putInt(PREF_KEY_PREMIUM_MANUEL_STATUS, premiumManualStatus == null ? 0 : premiumManualStatus.getType()).apply();
    }

    @Override
    public int getCurrentPremiumManuelStatus() {
        return mPrefs.getInt(PREF_KEY_PREMIUM_MANUEL_STATUS, DataManager.VerifyStatus.STATUS_PASSIVE.getType());
    }

    @Override
    public String getCurrentPremiumStopDate() {
        // Premium start and stop dates are kept as the strings given; no parsing or ordering check
        // happens here, so a stop before a start is stored as is.
        return mPrefs.getString(PREF_KEY_PREMIUM_STOP_DATE, null);
    }

    @Override
    public void setCurrentPremiumStopDate(String premiumStopDate) {
        mPrefs.edit().putString(PREF_KEY_PREMIUM_STOP_DATE, premiumStopDate).apply();
    }

    @Override
    public String getCurrentPremiumStartDate() {
        return mPrefs.getString(PREF_KEY_PREMIUM_START_DATE, null);
    }

    @Override
    public String getCurrentSocialAccounts() {
        // Social accounts are one String; any structure inside it is up to the code that writes
        // and reads it.
        return mPrefs.getString(PREF_KEY_SOCIAL_ACCOUNTS, null);
    }

    @Override
    public void setCurrentSocialAccounts(String socialAccounts) {
        mPrefs.edit().putString(PREF_KEY_SOCIAL_ACCOUNTS, socialAccounts).apply();
    }

    @Override
    public void setCurrentPremiumStartDate(String premiumStartDate) {
        mPrefs.edit().putString(PREF_KEY_PREMIUM_START_DATE, premiumStartDate).apply();
    }

    @Override
    public String getPremiumPurchasedToken() {
        // Purchase token, subscription and order id are three separate keys with separate setters,
        // so saving one purchase takes three calls, each applied on its own.
        return mPrefs.getString(PREF_KEY_PREMIUM_PURCHASED_TOKEN, null);
    }

    @Override
    public void setPremiumPurchasedToken(String premiumPurchasedToken) {
        mPrefs.edit().putString(PREF_KEY_PREMIUM_PURCHASED_TOKEN, premiumPurchasedToken).apply();
    }

    @Override
    public String getPremiumSubscription() {
        return mPrefs.getString(PREF_KEY_PREMIUM_SUBSCRIPTION, null);
    }

    @Override
    public void setPremiumSubscription(String premiumSubscription) {
        mPrefs.edit().putString(PREF_KEY_PREMIUM_SUBSCRIPTION, premiumSubscription).apply();
    }

    @Override
    public String getPremiumOrderId() {
        return mPrefs.getString(PREF_KEY_PREMIUM_ORDER_ID, null);
    }

    @Override
    public void setPremiumOrderId(String premiumOrderId) {
        mPrefs.edit().putString(PREF_KEY_PREMIUM_ORDER_ID, premiumOrderId).apply();
    }

    @Override
    public String getTokenSpent() {
        // Kept as a String, unlike the int token balances, so callers parse it before doing
        // arithmetic.
        return mPrefs.getString(PREF_KEY_TOKEN_SPENT, null);
    }

    @Override
    public void setTokenSpent(String tokenSpent) {
        mPrefs.edit().putString(PREF_KEY_TOKEN_SPENT, tokenSpent).apply();
    }

    @Override
    public String getCurrentAnonymousUserId() {
        // A separate key from PREF_KEY_USER_ID; setting one leaves the other as it was.
        return mPrefs.getString(PREF_KEY_ANONYMOUS_USER_ID, null);
    }

    @Override
    public void setCurrentAnonymousUserId(String anonymousUserId) {
        mPrefs.edit().putString(PREF_KEY_ANONYMOUS_USER_ID, anonymousUserId).apply();
    }

    @Override
    public String getCurrentProfileImage() {
        // Kept as the string given, independent of PREF_KEY_PROFILE_IMAGE_VERIFY_STATUS, so
        // changing one does not reset the other.
        return mPrefs.getString(PREF_KEY_PROFILE_IMAGE, null);
    }

    @Override
    public void setCurrentProfileImage(String profileImage) {
        mPrefs.edit().putString(PREF_KEY_PROFILE_IMAGE, profileImage).apply();
    }

    @Override
    public String getCurrentEmailAddress() {
        return mPrefs.getString(PREF_KEY_EMAIL_ADDRESS, null);
    }

    @Override
    public void setCurrentEmailAddress(String emailAddress) {
        mPrefs.edit().putString(PREF_KEY_EMAIL_ADDRESS, emailAddress).apply();
    }

    @Override
    public String getCurrentPhoneNumber() {
        return mPrefs.getString(PREF_KEY_PHONE_NUMBER, null);
    }

    @Override
    public void setCurrentPhoneNumber(String phoneNumber) {
        mPrefs.edit().putString(PREF_KEY_PHONE_NUMBER, phoneNumber).apply();
    }

    @Override
    public void setCurrentPhoneNumberStatus(DataManager.ActiveStatus phoneNumberStatus) {
        // Phone and premium statuses use ActiveStatus; null is saved as 0 and an unset key reads
        // as the type of ActiveStatus.STATUS_PASSIVE.
        mPrefs.edit().putInt(PREF_KEY_PHONE_NUMBER_STATUS, phoneNumberStatus == null ? 0 : phoneNumberStatus.getType()).apply();
    }

    @Override
    public int getCurrentPhoneNumberStatus() {
        return mPrefs.getInt(PREF_KEY_PHONE_NUMBER_STATUS, DataManager.ActiveStatus.STATUS_PASSIVE.getType());
    }

    @Override
    public int getCurrentPremiumStatus() {
        // Returns the raw int, so callers compare it with ActiveStatus.getType(); it is not tied
        // to the premium start and stop dates.
        return mPrefs.getInt(PREF_KEY_PREMIUM_STATUS, DataManager.ActiveStatus.STATUS_PASSIVE.getType());
    }

    @Override
    public void setCurrentPremiumStatus(DataManager.ActiveStatus premiumStatus) {
        mPrefs.edit().putInt(PREF_KEY_PREMIUM_STATUS, premiumStatus == null ? 0 : premiumStatus.getType()).apply();
    }

    @Override
    public String getCurrentCity() {
        return mPrefs.getString(PREF_KEY_CITY, null);
    }

    @Override
    public void setCurrentCity(String city) {
        mPrefs.edit().putString(PREF_KEY_CITY, city).apply();
    }

    @Override
    public String getCurrentHoroscope() {
        return mPrefs.getString(PREF_KEY_HOROSCOPE, null);
    }

    @Override
    public void setCurrentHoroscope(String horoscope) {
        // Horoscope is stored as the same String the response models carry.
        mPrefs.edit().putString(PREF_KEY_HOROSCOPE, horoscope).apply();
    }

    @Override
    public String getCurrentRelationType() {
        // A String, matching the String relationType in the login answer.
        return mPrefs.getString(PREF_KEY_RELATION_TYPE, null);
    }

    @Override
    public void setCurrentRelationType(String relationType) {
        mPrefs.edit().putString(PREF_KEY_RELATION_TYPE, relationType).apply();
    }

    @Override
    public int getCallUnitFee() {
        // An int here while ProfileInfoResponse carries callUnitFee as a String; unset reads 0.
        return mPrefs.getInt(PREF_KEY_CALL_UNIT_FEE, 0);
    }

    @Override
    public void setCallUnitFee(int callUnitFee) {
        // Any int is stored, negatives included; nothing here checks the range.
        mPrefs.edit().putInt(PREF_KEY_CALL_UNIT_FEE, callUnitFee).apply();
    }
}
