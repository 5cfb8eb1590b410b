/*
 * Implements DataManager by forwarding each stored-value getter and setter to the
 * PreferencesHelper and each API call to the ApiHelper, returning the helper's Observable
 * untouched. The combined update methods call several of those setters in a fixed order. For the
 * user id and token fields, they also write into the header object reached through
 * mApiHelper.getApiHeader(), which is shared state changed in place rather than replaced.
 * setUserAsLoggedOut is built entirely from those update methods, so fields they cover are cleared
 * on logout and fields they skip keep their values. Nothing here subscribes to, caches or
 * schedules a network call.
 */
package com.dalrozo.android.data;

import android.content.Context;

import com.dalrozo.android.data.network.ApiHeader;
import com.dalrozo.android.data.network.ApiHelper;
import com.dalrozo.android.data.network.model.AuthResponse;
import com.dalrozo.android.data.network.model.CallResponse;
import com.dalrozo.android.data.network.model.ChatResponse;
import com.dalrozo.android.data.network.model.ChatRoomResponse;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.data.network.model.FriendshipResponse;
import com.dalrozo.android.data.network.model.GalleryResponse;
import com.dalrozo.android.data.network.model.InAppPurchaseRestoreResponse;
import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.data.network.model.LoginResponse;
import com.dalrozo.android.data.network.model.LoveGameResponse;
import com.dalrozo.android.data.network.model.MyPurchaseHistoryResponse;
import com.dalrozo.android.data.network.model.NotificationResponse;
import com.dalrozo.android.data.network.model.ProfileInfoResponse;
import com.dalrozo.android.data.network.model.PublicResponse;
import com.dalrozo.android.data.network.model.StoryResponse;
import com.dalrozo.android.data.prefs.PreferencesHelper;
import com.dalrozo.android.di.ApplicationContext;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * DataManager over the stored preferences and the API. The update helpers keep the preferences
 * and the ApiHeader values in step.
 */
@Singleton
public class AppDataManager implements DataManager {

    private final Context mContext;
    /**
     * Source of the API calls and of the ApiHeader; only updateApiHeaderUserId, updateAuthToken
     * and updatePublicApiHeader write into that header, the first two also when reached from
     * setUserAsLoggedOut.
     */
    private final ApiHelper mApiHelper;
    /**
     * Backing store for every get/set pair below; this class keeps no copy of any value, so each
     * getter asks the helper again on every call.
     */
    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public AppDataManager(@ApplicationContext Context context, ApiHelper apiHelper, PreferencesHelper preferencesHelper) {
        mContext = context;
        mApiHelper = apiHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Stores the id first, then copies it into both the protected and the public header, so after
     * this call all three hold the same value; passing null, as setUserAsLoggedOut does, clears
     * all three.
     */
    @Override
    public void updateApiHeaderUserId(String userId) {
        setCurrentUserId(userId);
        mApiHelper.getApiHeader().getProtectedApiHeader().setUserId(userId);
        mApiHelper.getApiHeader().getPublicApiHeader().setUserId(userId);
    }

    /**
     * Saves all six values to preferences, but only accessToken, refreshToken and anonymousUserId
     * go into the protected header; iat, exp and secretKey stay in preferences alone, and the
     * public header is not touched. setUserAsLoggedOut calls it with nulls and zeros, storing iat
     * 0 and exp 0.
     */
    @Override
    public void updateAuthToken(String accessToken, int iat, int exp, String refreshToken, String secretKey, String anonymousUserId) {
        setCurrentAccessToken(accessToken);
        setCurrentAuthAit(iat);
        setCurrentAuthExp(exp);
        setCurrentRefreshToken(refreshToken);
        setCurrentSecretKey(secretKey);
        setCurrentAnonymousUserId(anonymousUserId);
        // Fetched once and reused for the three header writes below.
        ApiHeader.ProtectedApiHeader header = mApiHelper.getApiHeader().getProtectedApiHeader();
        header.setAccessToken(accessToken);
        header.setRefreshToken(refreshToken);
        header.setAnonymousUserId(anonymousUserId);
    }

    /**
     * Order of the reset: mode, then user id, then tokens, then profile, premium purchase data,
     * balances and dark mode. Fields that no update method covers keep their stored values after
     * logout, among them the seven notification settings, the four verify statuses, the premium
     * start and stop dates, the call unit fee and the notification token.
     */
    @Override
    public void setUserAsLoggedOut() {
        setCurrentUserLoggedInMode(LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
        updateApiHeaderUserId(null);
        updateAuthToken(null, 0, 0, null, null, null);
        // Positional call: the ninth argument (phoneNumberStatus) and the fourteenth
        // (premiumStatus) get STATUS_PASSIVE, every other field gets null, and the mode is written
        // as LOGGED_OUT a second time.
        updateUserInfo(LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT, null, null, null, null, null, null, null,
                ActiveStatus.STATUS_PASSIVE, null, null, null, null, ActiveStatus.STATUS_PASSIVE, null);
        // Clears purchase token, order id and subscription id; premium status itself was already
        // set passive by the call above.
        updatePremiumInfo(null, null, null);
        setCurrentTokenBalance(0);
        setCurrentTokenGiftBalance(0);
        setTokenSpent(null);
        // Dark mode goes back to false on logout, so the setting does not carry over to the next
        // sign-in.
        setDarkMode(false);
    }

    /**
     * Overwrites all fifteen fields with whatever is passed, null included, so a caller changing
     * one field must pass the currently stored values for the rest. It does not touch the
     * ApiHeader, the user id or any token.
     */
    @Override
    public void updateUserInfo(LoggedInMode loggedInMode, String userName, String birthday, String phoneNumber,
                               String emailAddress, String city, String horoscope, Gender gender,
                               ActiveStatus phoneNumberStatus, String profileImage, String about, String relationType,
                               String socialAccounts, ActiveStatus premiumStatus, String password) {
        setCurrentUserLoggedInMode(loggedInMode);
        setCurrentUserName(userName);
        setCurrentBirthday(birthday);
        setCurrentPhoneNumber(phoneNumber);
        setCurrentEmailAddress(emailAddress);
        setCurrentCity(city);
        setCurrentHoroscope(horoscope);
        setCurrentGender(gender);
        setCurrentPhoneNumberStatus(phoneNumberStatus);
        setCurrentProfileImage(profileImage);
        setCurrentAbout(about);
        setCurrentRelationType(relationType);
        setCurrentSocialAccounts(socialAccounts);
        setCurrentPremiumStatus(premiumStatus);
        setCurrentPassword(password);
    }

    /**
     * Stores the token only; sending it to the server is the separate
     * doSetUpdateNotificationApiCall.
     */
    @Override
    public void updateNotificationToken(String token) {
        setCurrentNotificationToken(token);
    }

    /**
     * Writes the same preference as updateUserInfo's premiumStatus argument, leaving the other
     * profile fields and the purchase data alone.
     */
    @Override
    public void updatePremiumStatus(ActiveStatus premiumStatus) {
        setCurrentPremiumStatus(premiumStatus);
    }

    /**
     * Writes the three purchase fields together, with orderId second and subscriptionId third;
     * logout passes three nulls. Premium status and the start and stop dates are not changed here.
     */
    @Override
    public void updatePremiumInfo(String purchaseToken, String orderId, String subscriptionId) {
        setPremiumPurchasedToken(purchaseToken);
        setPremiumOrderId(orderId);
        setPremiumSubscription(subscriptionId);
    }

    /**
     * Changes only the public header's authorization value in memory; nothing is written to
     * preferences, and no getter in this class returns it.
     */
    @Override
    public void updatePublicApiHeader(String authorization) {
        mApiHelper.getApiHeader().getPublicApiHeader().setAuthorization(authorization);
    }

    @Override
    public boolean isDarkMode() {
        return mPreferencesHelper.isDarkMode();
    }

    /**
     * setUserAsLoggedOut stores false here.
     */
    @Override
    public void setDarkMode(boolean isDarkMode) {
        mPreferencesHelper.setDarkMode(isDarkMode);
    }

    @Override
    public DataManager.Gender getCurrentGender() {
        return mPreferencesHelper.getCurrentGender();
    }

    /**
     * Written by updateUserInfo, which logout calls with null for gender. Unlike the status
     * getters, which return int, getCurrentGender returns the enum.
     */
    @Override
    public void setCurrentGender(DataManager.Gender gender) {
        mPreferencesHelper.setCurrentGender(gender);
    }

    @Override
    public String getCurrentUserId() {
        return mPreferencesHelper.getCurrentUserId();
    }

    /**
     * updateApiHeaderUserId calls this before setting the headers; calling it directly stores the
     * id without updating either header.
     */
    @Override
    public void setCurrentUserId(String userId) {
        mPreferencesHelper.setCurrentUserId(userId);
    }

    /**
     * Returns an int although the setter takes a LoggedInMode; the conversion between them is done
     * inside the PreferencesHelper.
     */
    @Override
    public int getCurrentUserLoggedInMode() {
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    /**
     * setUserAsLoggedOut writes this directly and then again through updateUserInfo.
     */
    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    @Override
    public String getCurrentPassword() {
        return mPreferencesHelper.getCurrentPassword();
    }

    /**
     * Filled from updateUserInfo's last argument; logout stores null.
     */
    @Override
    public void setCurrentPassword(String password) {
        mPreferencesHelper.setCurrentPassword(password);
    }

    @Override
    public String getCurrentUserName() {
        return mPreferencesHelper.getCurrentUserName();
    }

    /**
     * Filled by updateUserInfo; cleared to null on logout.
     */
    @Override
    public void setCurrentUserName(String userName) {
        mPreferencesHelper.setCurrentUserName(userName);
    }

    @Override
    public int getCurrentTokenGiftBalance() {
        return mPreferencesHelper.getCurrentTokenGiftBalance();
    }

    /**
     * setUserAsLoggedOut resets this to 0, and the plain token balance below as well.
     */
    @Override
    public void setCurrentTokenGiftBalance(int tokenGiftBalance) {
        mPreferencesHelper.setCurrentTokenGiftBalance(tokenGiftBalance);
    }

    @Override
    public int getCurrentTokenBalance() {
        return mPreferencesHelper.getCurrentTokenBalance();
    }

    @Override
    public void setCurrentTokenBalance(int tokenBalance) {
        mPreferencesHelper.setCurrentTokenBalance(tokenBalance);
    }

    @Override
    public String getCurrentBirthday() {
        return mPreferencesHelper.getCurrentBirthday();
    }

    /**
     * Filled by updateUserInfo; logout stores null.
     */
    @Override
    public void setCurrentBirthday(String birthday) {
        mPreferencesHelper.setCurrentBirthday(birthday);
    }

    @Override
    public String getCurrentAccessToken() {
        return mPreferencesHelper.getCurrentAccessToken();
    }

    /**
     * Writing here alone does not reach the protected header, which keeps its previous access
     * token; updateAuthToken writes both places.
     */
    @Override
    public void setCurrentAccessToken(String accessToken) {
        mPreferencesHelper.setCurrentAccessToken(accessToken);
    }

    @Override
    public String getCurrentRefreshToken() {
        return mPreferencesHelper.getCurrentRefreshToken();
    }

    /**
     * As with the access token, updateAuthToken sets both the stored and the header refresh token,
     * while this setter sets only the stored one.
     */
    @Override
    public void setCurrentRefreshToken(String refreshToken) {
        mPreferencesHelper.setCurrentRefreshToken(refreshToken);
    }

    @Override
    public String getCurrentNotificationToken() {
        return mPreferencesHelper.getCurrentNotificationToken();
    }

    /**
     * Wrapped by updateNotificationToken; setUserAsLoggedOut leaves it in place.
     */
    @Override
    public void setCurrentNotificationToken(String notificationToken) {
        mPreferencesHelper.setCurrentNotificationToken(notificationToken);
    }

    /**
     * This and the six other notification settings below are plain int passthroughs that no update
     * method and no logout touches, so their values stay across sign-outs.
     */
    @Override
    public int getCurrentNotificationSettingsLoveGame() {
        return mPreferencesHelper.getCurrentNotificationSettingsLoveGame();
    }

    @Override
    public void setCurrentNotificationSettingsLoveGame(int notificationSettingsLoveGame) {
        mPreferencesHelper.setCurrentNotificationSettingsLoveGame(notificationSettingsLoveGame);
    }

    @Override
    public int getCurrentNotificationSettingsMessages() {
        return mPreferencesHelper.getCurrentNotificationSettingsMessages();
    }

    @Override
    public void setCurrentNotificationSettingsMessages(int notificationSettingsMessages) {
        mPreferencesHelper.setCurrentNotificationSettingsMessages(notificationSettingsMessages);
    }

    @Override
    public int getCurrentNotificationSettingsFriendship() {
        return mPreferencesHelper.getCurrentNotificationSettingsFriendship();
    }

    @Override
    public void setCurrentNotificationSettingsFriendship(int notificationSettingsFriendship) {
        mPreferencesHelper.setCurrentNotificationSettingsFriendship(notificationSettingsFriendship);
    }

    @Override
    public int getCurrentNotificationSettingsVisitors() {
        return mPreferencesHelper.getCurrentNotificationSettingsVisitors();
    }

    @Override
    public void setCurrentNotificationSettingsVisitors(int notificationSettingsVisitors) {
        mPreferencesHelper.setCurrentNotificationSettingsVisitors(notificationSettingsVisitors);
    }

    @Override
    public int getCurrentNotificationSettingsKisses() {
        return mPreferencesHelper.getCurrentNotificationSettingsKisses();
    }

    @Override
    public void setCurrentNotificationSettingsKisses(int notificationSettingsKisses) {
        mPreferencesHelper.setCurrentNotificationSettingsKisses(notificationSettingsKisses);
    }

    @Override
    public int getCurrentNotificationSettingsVibration() {
        return mPreferencesHelper.getCurrentNotificationSettingsVibration();
    }

    @Override
    public void setCurrentNotificationSettingsVibration(int notificationSettingsVibration) {
        mPreferencesHelper.setCurrentNotificationSettingsVibration(notificationSettingsVibration);
    }

    @Override
    public int getCurrentNotificationSettingsSound() {
        return mPreferencesHelper.getCurrentNotificationSettingsSound();
    }

    @Override
    public void setCurrentNotificationSettingsSound(int notificationSettingsSound) {
        mPreferencesHelper.setCurrentNotificationSettingsSound(notificationSettingsSound);
    }

    @Override
    public int getCurrentAuthAit() {
        return mPreferencesHelper.getCurrentAuthAit();
    }

    /**
     * Set from updateAuthToken's iat argument; no method here copies it into a header, and logout
     * stores 0.
     */
    @Override
    public void setCurrentAuthAit(int iat) {
        mPreferencesHelper.setCurrentAuthAit(iat);
    }

    @Override
    public int getCurrentAuthExp() {
        return mPreferencesHelper.getCurrentAuthExp();
    }

    /**
     * Holds updateAuthToken's exp argument; logout stores 0.
     */
    @Override
    public void setCurrentAuthExp(int exp) {
        mPreferencesHelper.setCurrentAuthExp(exp);
    }

    @Override
    public String getCurrentSecretKey() {
        return mPreferencesHelper.getCurrentSecretKey();
    }

    /**
     * Stored by updateAuthToken but placed in neither header; logout stores null.
     */
    @Override
    public void setCurrentSecretKey(String secretKey) {
        mPreferencesHelper.setCurrentSecretKey(secretKey);
    }

    @Override
    public String getCurrentAbout() {
        return mPreferencesHelper.getCurrentAbout();
    }

    /**
     * Filled from updateUserInfo's about argument.
     */
    @Override
    public void setCurrentAbout(String about) {
        mPreferencesHelper.setCurrentAbout(about);
    }

    /**
     * The four verify-status setters take a VerifyStatus while their getters return int; none of
     * them is reset by setUserAsLoggedOut.
     */
    @Override
    public void setCurrentAboutVerifyStatus(DataManager.VerifyStatus aboutVerifyStatus) {
        mPreferencesHelper.setCurrentAboutVerifyStatus(aboutVerifyStatus);
    }

    @Override
    public int getCurrentAboutVerifyStatus() {
        return mPreferencesHelper.getCurrentAboutVerifyStatus();
    }

    @Override
    public void setCurrentProfileImageVerifyStatus(DataManager.VerifyStatus profileImageVerifyStatus) {
        mPreferencesHelper.setCurrentProfileImageVerifyStatus(profileImageVerifyStatus);
    }

    @Override
    public int getCurrentProfileImageVerifyStatus() {
        return mPreferencesHelper.getCurrentProfileImageVerifyStatus();
    }

    @Override
    public void setCurrentUserNameVerifyStatus(DataManager.VerifyStatus userNameVerifyStatus) {
        mPreferencesHelper.setCurrentUserNameVerifyStatus(userNameVerifyStatus);
    }

    @Override
    public int getCurrentUserNameVerifyStatus() {
        return mPreferencesHelper.getCurrentUserNameVerifyStatus();
    }

    @Override
    public void setCurrentPremiumManuelStatus(DataManager.VerifyStatus premiumManualStatus) {
        mPreferencesHelper.setCurrentPremiumManuelStatus(premiumManualStatus);
    }

    @Override
    public int getCurrentPremiumManuelStatus() {
        return mPreferencesHelper.getCurrentPremiumManuelStatus();
    }

    /**
     * Premium start and stop dates are written only through their own setters and survive logout,
     * unlike premium status and the purchase fields.
     */
    @Override
    public String getCurrentPremiumStopDate() {
        return mPreferencesHelper.getCurrentPremiumStopDate();
    }

    @Override
    public void setCurrentPremiumStopDate(String premiumStopDate) {
        mPreferencesHelper.setCurrentPremiumStopDate(premiumStopDate);
    }

    @Override
    public String getCurrentPremiumStartDate() {
        return mPreferencesHelper.getCurrentPremiumStartDate();
    }

    @Override
    public String getCurrentSocialAccounts() {
        return mPreferencesHelper.getCurrentSocialAccounts();
    }

    /**
     * Filled from updateUserInfo's socialAccounts argument.
     */
    @Override
    public void setCurrentSocialAccounts(String socialAccounts) {
        mPreferencesHelper.setCurrentSocialAccounts(socialAccounts);
    }

    @Override
    public void setCurrentPremiumStartDate(String premiumStartDate) {
        mPreferencesHelper.setCurrentPremiumStartDate(premiumStartDate);
    }

    @Override
    public String getPremiumPurchasedToken() {
        return mPreferencesHelper.getPremiumPurchasedToken();
    }

    /**
     * Written by updatePremiumInfo from its first argument, purchaseToken; null after logout.
     */
    @Override
    public void setPremiumPurchasedToken(String premiumPurchasedToken) {
        mPreferencesHelper.setPremiumPurchasedToken(premiumPurchasedToken);
    }

    @Override
    public String getPremiumSubscription() {
        return mPreferencesHelper.getPremiumSubscription();
    }

    /**
     * Written by updatePremiumInfo from its third argument, subscriptionId.
     */
    @Override
    public void setPremiumSubscription(String premiumSubscription) {
        mPreferencesHelper.setPremiumSubscription(premiumSubscription);
    }

    @Override
    public String getPremiumOrderId() {
        return mPreferencesHelper.getPremiumOrderId();
    }

    /**
     * Written by updatePremiumInfo from its second argument, orderId.
     */
    @Override
    public void setPremiumOrderId(String premiumOrderId) {
        mPreferencesHelper.setPremiumOrderId(premiumOrderId);
    }

    @Override
    public String getTokenSpent() {
        return mPreferencesHelper.getTokenSpent();
    }

    /**
     * A String, unlike the int balances; setUserAsLoggedOut stores null.
     */
    @Override
    public void setTokenSpent(String tokenSpent) {
        mPreferencesHelper.setTokenSpent(tokenSpent);
    }

    @Override
    public String getCurrentAnonymousUserId() {
        return mPreferencesHelper.getCurrentAnonymousUserId();
    }

    /**
     * updateAuthToken sets this and also copies it into the protected header; this setter on its
     * own does not.
     */
    @Override
    public void setCurrentAnonymousUserId(String anonymousUserId) {
        mPreferencesHelper.setCurrentAnonymousUserId(anonymousUserId);
    }

    @Override
    public String getCurrentProfileImage() {
        return mPreferencesHelper.getCurrentProfileImage();
    }

    /**
     * Filled by updateUserInfo.
     */
    @Override
    public void setCurrentProfileImage(String profileImage) {
        mPreferencesHelper.setCurrentProfileImage(profileImage);
    }

    @Override
    public String getCurrentEmailAddress() {
        return mPreferencesHelper.getCurrentEmailAddress();
    }

    /**
     * Filled by updateUserInfo; null after logout.
     */
    @Override
    public void setCurrentEmailAddress(String emailAddress) {
        mPreferencesHelper.setCurrentEmailAddress(emailAddress);
    }

    @Override
    public String getCurrentPhoneNumber() {
        return mPreferencesHelper.getCurrentPhoneNumber();
    }

    /**
     * Filled by updateUserInfo; null after logout.
     */
    @Override
    public void setCurrentPhoneNumber(String phoneNumber) {
        mPreferencesHelper.setCurrentPhoneNumber(phoneNumber);
    }

    /**
     * Takes an ActiveStatus while the getter returns int; updateUserInfo passes it, and logout
     * passes STATUS_PASSIVE.
     */
    @Override
    public void setCurrentPhoneNumberStatus(DataManager.ActiveStatus phoneNumberStatus) {
        mPreferencesHelper.setCurrentPhoneNumberStatus(phoneNumberStatus);
    }

    @Override
    public int getCurrentPhoneNumberStatus() {
        return mPreferencesHelper.getCurrentPhoneNumberStatus();
    }

    @Override
    public int getCurrentPremiumStatus() {
        return mPreferencesHelper.getCurrentPremiumStatus();
    }

    /**
     * Two writers: updateUserInfo and updatePremiumStatus; logout sets STATUS_PASSIVE.
     */
    @Override
    public void setCurrentPremiumStatus(DataManager.ActiveStatus premiumStatus) {
        mPreferencesHelper.setCurrentPremiumStatus(premiumStatus);
    }

    @Override
    public String getCurrentCity() {
        return mPreferencesHelper.getCurrentCity();
    }

    /**
     * City, horoscope and relation type are filled only through updateUserInfo among the helpers,
     * and set to null on logout.
     */
    @Override
    public void setCurrentCity(String city) {
        mPreferencesHelper.setCurrentCity(city);
    }

    @Override
    public String getCurrentHoroscope() {
        return mPreferencesHelper.getCurrentHoroscope();
    }

    @Override
    public void setCurrentHoroscope(String horoscope) {
        mPreferencesHelper.setCurrentHoroscope(horoscope);
    }

    @Override
    public String getCurrentRelationType() {
        return mPreferencesHelper.getCurrentRelationType();
    }

    @Override
    public void setCurrentRelationType(String relationType) {
        mPreferencesHelper.setCurrentRelationType(relationType);
    }

    @Override
    public int getCallUnitFee() {
        return mPreferencesHelper.getCallUnitFee();
    }

    /**
     * Not touched by any update method or by logout.
     */
    @Override
    public void setCallUnitFee(int callUnitFee) {
        mPreferencesHelper.setCallUnitFee(callUnitFee);
    }

    /**
     * Hands back the ApiHelper's header object as returned, the same object the update methods
     * write into; no copy is made here.
     */
    @Override
    public ApiHeader getApiHeader() {
        return mApiHelper.getApiHeader();
    }

    /**
     * Each API method from here on returns the ApiHelper's Observable unchanged; storing a
     * LoginResponse or AuthResponse in preferences is left to the caller, for example through
     * updateAuthToken or updateUserInfo.
     */
    @Override
    public Observable<LoginResponse> doRegisterWithPhoneNumberApiCall(String json) {
        return mApiHelper.doRegisterWithPhoneNumberApiCall(json);
    }

    @Override
    public Observable<LoginResponse> doRegisterWithEmailAddressApiCall(String json) {
        return mApiHelper.doRegisterWithEmailAddressApiCall(json);
    }

    @Override
    public Observable<LoginResponse> doRegisterWithGoogleApiCall(String json) {
        return mApiHelper.doRegisterWithGoogleApiCall(json);
    }

    @Override
    public Observable<LoginResponse> doRegisterWithFacebookApiCall(String json) {
        return mApiHelper.doRegisterWithFacebookApiCall(json);
    }

    /**
     * The login calls take the notification token as an argument instead of reading
     * getCurrentNotificationToken themselves.
     */
    @Override
    public Observable<LoginResponse> doLoginWithPhoneNumberApiCall(String phoneNumber, String password, String notificationToken) {
        return mApiHelper.doLoginWithPhoneNumberApiCall(phoneNumber, password, notificationToken);
    }

    @Override
    public Observable<LoginResponse> doLoginWithEmailAddressApiCall(String emailAddress, String password, String notificationToken) {
        return mApiHelper.doLoginWithEmailAddressApiCall(emailAddress, password, notificationToken);
    }

    @Override
    public Observable<LoginResponse> doLoginWithGoogleApiCall(String emailAddress, String userId, String notificationToken) {
        return mApiHelper.doLoginWithGoogleApiCall(emailAddress, userId, notificationToken);
    }

    @Override
    public Observable<LoginResponse> doLoginWithFacebookApiCall(String emailAddress, String userId, String notificationToken) {
        return mApiHelper.doLoginWithFacebookApiCall(emailAddress, userId, notificationToken);
    }

    @Override
    public Observable<AuthResponse> doCreateAccessTokenApiCall(String json) {
        return mApiHelper.doCreateAccessTokenApiCall(json);
    }

    /**
     * Takes no arguments, unlike doCreateAccessTokenApiCall, which sends a JSON string.
     */
    @Override
    public Observable<AuthResponse> doNewAccessTokenApiCall() {
        return mApiHelper.doNewAccessTokenApiCall();
    }

    /**
     * pageNumber and the filters are passed through unchanged; no paging state is kept here.
     */
    @Override
    public Observable<FeedResponse> doFeedApiCall(String subView, String gender, String city, int pageNumber) {
        return mApiHelper.doFeedApiCall(subView, gender, city, pageNumber);
    }

    @Override
    public Observable<ChatResponse> doChatApiCall(int pageNumber) {
        return mApiHelper.doChatApiCall(pageNumber);
    }

    @Override
    public Observable<ChatRoomResponse> doChatRoomApiCall(String otherUserId, int pageNumber) {
        return mApiHelper.doChatRoomApiCall(otherUserId, pageNumber);
    }

    @Override
    public Observable<LoveGameResponse> doLoveGameApiCall(int pageNumber) {
        return mApiHelper.doLoveGameApiCall(pageNumber);
    }

    @Override
    public Observable<InteractionResponse> doInteractionsApiCall(String subView) {
        return mApiHelper.doInteractionsApiCall(subView);
    }

    @Override
    public Observable<FriendshipResponse> doGetFriendShipApiCall(String subView, int pageNumber) {
        return mApiHelper.doGetFriendShipApiCall(subView, pageNumber);
    }

    @Override
    public Observable<NotificationResponse> doGetNotificationsApiCall() {
        return mApiHelper.doGetNotificationsApiCall();
    }

    @Override
    public Observable<PublicResponse> doSetRegisterSecondStepApiCall(String json) {
        return mApiHelper.doSetRegisterSecondStepApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetUpdateNotificationApiCall(String token) {
        return mApiHelper.doSetUpdateNotificationApiCall(token);
    }

    @Override
    public Observable<ProfileInfoResponse> doGetProfileInfoApiCall() {
        return mApiHelper.doGetProfileInfoApiCall();
    }

    @Override
    public Observable<PublicResponse> doSetFriendShipApiCall(String json) {
        return mApiHelper.doSetFriendShipApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetProfileItemUpdateApiCall(String json) {
        return mApiHelper.doSetProfileItemUpdateApiCall(json);
    }

    @Override
    public Observable<GalleryResponse> doGalleryApiCall(String userId) {
        return mApiHelper.doGalleryApiCall(userId);
    }

    /**
     * The multipart part is built by the caller; this method only forwards it.
     */
    @Override
    public Observable<PublicResponse> doUploadAlbumApiCall(MultipartBody.Part imageFile) {
        return mApiHelper.doUploadAlbumApiCall(imageFile);
    }

    @Override
    public Observable<PublicResponse> doUploadStoryApiCall(MultipartBody.Part storyFile) {
        return mApiHelper.doUploadStoryApiCall(storyFile);
    }

    @Override
    public Observable<PublicResponse> doSetMessageRemoveApiCall(String otherUserId) {
        return mApiHelper.doSetMessageRemoveApiCall(otherUserId);
    }

    @Override
    public Observable<PublicResponse> doSetDeleteUserBlockApiCall(String otherUserId) {
        return mApiHelper.doSetDeleteUserBlockApiCall(otherUserId);
    }

    @Override
    public Observable<MyPurchaseHistoryResponse> doGetMyPurchaseHistoryApiCall() {
        return mApiHelper.doGetMyPurchaseHistoryApiCall();
    }

    @Override
    public Observable<PublicResponse> doSetInAppPurchasedApiCall(String json) {
        return mApiHelper.doSetInAppPurchasedApiCall(json);
    }

    /**
     * Returns MyPurchaseHistoryResponse, not the PublicResponse of doSetInAppPurchasedApiCall.
     */
    @Override
    public Observable<MyPurchaseHistoryResponse> doSetInAppConsumptionApiCall(String json) {
        return mApiHelper.doSetInAppConsumptionApiCall(json);
    }

    @Override
    public Observable<InAppPurchaseRestoreResponse> doSetInAppRestoreAllApiCall(String json) {
        return mApiHelper.doSetInAppRestoreAllApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetReportApiCall(String json) {
        return mApiHelper.doSetReportApiCall(json);
    }

    /**
     * readStatus is passed through as an int with no range check here.
     */
    @Override
    public Observable<StoryResponse> doGetStoryItemApiCall(String otherUserId, int readStatus) {
        return mApiHelper.doGetStoryItemApiCall(otherUserId, readStatus);
    }

    /**
     * otherUserId is already a RequestBody rather than a String, so the caller wraps it before
     * calling; the same holds for the video and voice uploads.
     */
    @Override
    public Observable<PublicResponse> doUploadMessageImageApiCall(MultipartBody.Part file, RequestBody otherUserId) {
        return mApiHelper.doUploadMessageImageApiCall(file, otherUserId);
    }

    @Override
    public Observable<PublicResponse> doUploadMessageVideoApiCall(MultipartBody.Part file, RequestBody otherUserId) {
        return mApiHelper.doUploadMessageVideoApiCall(file, otherUserId);
    }

    @Override
    public Observable<PublicResponse> doUploadMessageVoiceApiCall(MultipartBody.Part file, RequestBody otherUserId) {
        return mApiHelper.doUploadMessageVoiceApiCall(file, otherUserId);
    }

    @Override
    public Observable<PublicResponse> doSetSendMessageTextUsingCoinsApiCall(String json) {
        return mApiHelper.doSetSendMessageTextUsingCoinsApiCall(json);
    }

    /**
     * Both call requests return CallResponse rather than PublicResponse.
     */
    @Override
    public Observable<CallResponse> doSetCallVideoApiCall(String json) {
        return mApiHelper.doSetCallVideoApiCall(json);
    }

    @Override
    public Observable<CallResponse> doSetCallVoiceApiCall(String json) {
        return mApiHelper.doSetCallVoiceApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetKissingApiCall(String json) {
        return mApiHelper.doSetKissingApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetForgotPasswordApiCall(String json) {
        return mApiHelper.doSetForgotPasswordApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetTestNotificationApiCall() {
        return mApiHelper.doSetTestNotificationApiCall();
    }

    @Override
    public Observable<PublicResponse> doSetPremiumApiCall(String json) {
        return mApiHelper.doSetPremiumApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetLoveGameApiCall(String json) {
        return mApiHelper.doSetLoveGameApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetShowCaseApiCall() {
        return mApiHelper.doSetShowCaseApiCall();
    }

    @Override
    public Observable<PublicResponse> doSetUserBlockApiCall(String json) {
        return mApiHelper.doSetUserBlockApiCall(json);
    }

    @Override
    public Observable<PublicResponse> doSetUserReportApiCall(String json) {
        return mApiHelper.doSetUserReportApiCall(json);
    }
}
