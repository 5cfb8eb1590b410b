/*
 * Declares the contract for the signed-in user's locally kept state: identity, tokens, profile
 * fields, balances, notification settings, verification and premium data, and app options. Values
 * come in getter/setter pairs. In DaggerApplicationComponent, AppPreferencesHelper is bound to
 * this contract once per application component and handed to AppDataManager, so every consumer of
 * that component reads and writes the same instance.
 */
package com.dalrozo.android.data.prefs;

import com.dalrozo.android.data.DataManager;

public interface PreferencesHelper {

    boolean isDarkMode();
    void setDarkMode(boolean isDarkMode);
    /**
     * Gender is the only enum-typed value here whose getter returns the enum itself; the other
     * enum-typed setters are paired with int getters.
     */
    DataManager.Gender getCurrentGender();

    void setCurrentGender(DataManager.Gender gender);

    String getCurrentUserId();

    void setCurrentUserId(String userId);

    /**
     * Returns int although the setter takes a LoggedInMode, so callers compare against the int
     * form the implementation stores for each mode, not against the enum.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getCurrentPassword();

    void setCurrentPassword(String password);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    /**
     * Balances are plain ints with no bounds in the contract, and a caller's read-then-set is two
     * separate calls.
     */
    int getCurrentTokenGiftBalance();
    void setCurrentTokenGiftBalance(int tokenGiftBalance);

    int getCurrentTokenBalance();
    void setCurrentTokenBalance(int tokenBalance);

    /**
     * Birthday is held as a String; the contract imposes no date type or format.
     */
    String getCurrentBirthday();
    void setCurrentBirthday(String birthday);

    String getCurrentAccessToken();
    void setCurrentAccessToken(String accessToken);

    String getCurrentRefreshToken();
    void setCurrentRefreshToken(String refreshToken);

    String getCurrentNotificationToken();
    void setCurrentNotificationToken(String notificationToken);

    /**
     * Each notification setting is an int rather than a boolean, with one pair per category plus
     * vibration and sound.
     */
    int getCurrentNotificationSettingsLoveGame();
    void setCurrentNotificationSettingsLoveGame(int notificationSettingsLoveGame);

    int getCurrentNotificationSettingsMessages();
    void setCurrentNotificationSettingsMessages(int notificationSettingsMessages);

    int getCurrentNotificationSettingsFriendship();
    void setCurrentNotificationSettingsFriendship(int notificationSettingsFriendship);

    int getCurrentNotificationSettingsVisitors();
    void setCurrentNotificationSettingsVisitors(int notificationSettingsVisitors);

    int getCurrentNotificationSettingsKisses();
    void setCurrentNotificationSettingsKisses(int notificationSettingsKisses);

    int getCurrentNotificationSettingsVibration();
    void setCurrentNotificationSettingsVibration(int notificationSettingsVibration);

    int getCurrentNotificationSettingsSound();
    void setCurrentNotificationSettingsSound(int notificationSettingsSound);

    /**
     * Both auth time values are ints, not longs; the AuthAit setter takes a parameter named iat.
     */
    int getCurrentAuthAit();
    void setCurrentAuthAit(int iat);

    int getCurrentAuthExp();
    void setCurrentAuthExp(int exp);

    String getCurrentSecretKey();
    void setCurrentSecretKey(String secretKey);

    String getCurrentAbout();
    void setCurrentAbout(String about);

    /**
     * The verify-status setters take a VerifyStatus but their getters return int, so reads yield
     * the stored int form rather than the enum.
     */
    void setCurrentAboutVerifyStatus(DataManager.VerifyStatus aboutVerifyStatus);
    int getCurrentAboutVerifyStatus();

    void setCurrentProfileImageVerifyStatus(DataManager.VerifyStatus profileImageVerifyStatus);
    int getCurrentProfileImageVerifyStatus();

    void setCurrentUserNameVerifyStatus(DataManager.VerifyStatus userNameVerifyStatus);

    int getCurrentUserNameVerifyStatus();

    void setCurrentPremiumManuelStatus(DataManager.VerifyStatus premiumManualStatus);

    int getCurrentPremiumManuelStatus();

    /**
     * Premium start and stop dates are Strings, so their format is whatever the caller writes;
     * nothing here parses them.
     */
    String getCurrentPremiumStopDate();

    void setCurrentPremiumStopDate(String premiumStopDate);

    String getCurrentPremiumStartDate();


    String getCurrentSocialAccounts();

    void setCurrentSocialAccounts(String socialAccounts);

    void setCurrentPremiumStartDate(String premiumStartDate);

    /**
     * Purchase token, subscription, order id and tokens spent are all Strings, so the spent amount
     * is not an int like the balances.
     */
    String getPremiumPurchasedToken();
    void setPremiumPurchasedToken(String premiumPurchasedToken);

    String getPremiumSubscription();
    void setPremiumSubscription(String premiumSubscription);

    String getPremiumOrderId();
    void setPremiumOrderId(String premiumOrderId);

    String getTokenSpent();
    void setTokenSpent(String tokenSpent);

    String getCurrentAnonymousUserId();
    void setCurrentAnonymousUserId(String anonymousUserId);

    String getCurrentProfileImage();

    void setCurrentProfileImage(String profileImage);

    String getCurrentEmailAddress();
    void setCurrentEmailAddress(String emailAddress);

    String getCurrentPhoneNumber();
    void setCurrentPhoneNumber(String phoneNumber);

    /**
     * The phone number and premium status setters take an ActiveStatus, yet their getters return
     * int.
     */
    void setCurrentPhoneNumberStatus(DataManager.ActiveStatus phoneNumberStatus);

    int getCurrentPhoneNumberStatus();


    int getCurrentPremiumStatus();

    void setCurrentPremiumStatus(DataManager.ActiveStatus premiumStatus);

    String getCurrentCity();
    void setCurrentCity(String city);

    String getCurrentHoroscope();
    void setCurrentHoroscope(String horoscope);

    String getCurrentRelationType();

    void setCurrentRelationType(String relationType);

    /**
     * The call unit fee is an int, like the token balances.
     */
    int getCallUnitFee();

    void setCallUnitFee(int callUnitFee);
}
