/*
 * Validates the first registration form and, if it passes, sends an encrypted JSON registration
 * request by phone number or email. Validation runs in a fixed order and stops at the first
 * failure, reporting one string resource through the view's onError. On a successful response, the
 * returned id is decrypted into the API header, a local profile with placeholder defaults is
 * stored, the notification token is saved, an analytics event is logged and the view opens the
 * main screen. The device id read in onAttach goes into every request body, so attaching must come
 * first.
 */
package com.dalrozo.android.ui.fragment.register.registerOne;

import android.content.Context;
import android.util.Log;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.LoginResponse;
import com.dalrozo.android.service.external.analytics.FirebaseAnalyticsHelper;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.DeviceAndSystemInfoUtils;
import com.dalrozo.android.utils.Md5Utils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterOneStepPresenter<V extends RegisterOneStepMvpView> extends BasePresenter<V> implements RegisterOneStepMvpPresenter<V> {

    /**
     * Null until onAttach runs; registerToJSONString encrypts whatever this holds at that moment.
     */
    private String deviceId;

    @Inject
    public RegisterOneStepPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Caches the device id once per attach so every later request body carries it without another
     * lookup.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        deviceId = DeviceAndSystemInfoUtils.getInstance(null).getDeviceId();
        Log.e("deviceId", "onAttach: " + deviceId);
    }

    /**
     * Order of checks: mode-specific identity fields, password present, at least 8 characters,
     * confirmation present, both equal, then the age box. For a mode other than phone or email,
     * the identity checks are skipped, and after the shared checks pass no request is sent.
     */
    @Override
    public void onHandleRegistrationFinish(Context context, DataManager.LoggedInMode loggedInMode, String countryCode, String phoneNumber, String inputPassword, String inputAgainPassword, String inputEmail, String idToken, String notificationCurrentToken, RefererDetailsInfo refererDetailsInfo, boolean chkAgeStatus) {

        if (loggedInMode == DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER) {
            // Concatenating before the null checks cannot throw, because Java turns null into the
            // text "null"; the checks on the next line still catch that case.
            String fullPhoneNumber = countryCode+phoneNumber;
            if (countryCode == null || phoneNumber == null || fullPhoneNumber.isEmpty()) {
                getMvpView().onError(R.string.empty_phone);
                return;
            }

            // The length rule applies to country code and number together: "+90" plus "532123"
            // gives "+90532123", 9 characters, which is rejected.
            if (fullPhoneNumber.length() < 10) {
                getMvpView().onError(R.string.empty_phone_two);
                return;
            }
        } else if (loggedInMode == DataManager.LoggedInMode.LOGGED_IN_MODE_EMAIL_ADDRESS) {
            if (inputEmail == null || inputEmail.isEmpty()) {
                getMvpView().onError(R.string.empty_email);
                return;
            }

            if (!CommonUtils.isValidEmail(inputEmail)) {
                getMvpView().onError(R.string.check_email);
                return;
            }
        }

        if (inputPassword == null || inputPassword.isEmpty()) {
            getMvpView().onError(R.string.empty_password);
            return;
        }
        // Length is counted in chars, so "abc1234" (7) fails and "abc12345" (8) passes.
        if (inputPassword.length() < 8) {
            getMvpView().onError(R.string.short_password);
            return;
        }
        if (inputAgainPassword == null || inputAgainPassword.isEmpty()) {
            getMvpView().onError(R.string.empty_again_password);
            return;
        }
        // This comparison is case-sensitive, so "Secret12" and "secret12" count as different.
        if (!inputPassword.equals(inputAgainPassword)) {
            getMvpView().onError(R.string.no_match_password);
            return;
        }

        if (!chkAgeStatus) {
            getMvpView().onError(R.string.check_the_box_to_continue);
            return;
        }

        // By this point every check for the chosen mode has passed, so the same mode value picks
        // the request to send.
        if (loggedInMode == DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER) {
            registerWithPhoneNumber(context, countryCode, phoneNumber, inputPassword, notificationCurrentToken, refererDetailsInfo);
        } else if (loggedInMode == DataManager.LoggedInMode.LOGGED_IN_MODE_EMAIL_ADDRESS) {
            registerWithEmailAddress(context, inputEmail, inputPassword, notificationCurrentToken, refererDetailsInfo);
        }
    }

    /**
     * The loading indicator shows before the request and is hidden in both the success and error
     * paths, but only while a view is still attached.
     */
    private void registerWithPhoneNumber(Context context, String countryCode, String phoneNumber, String inputPassword, String notificationCurrentToken, RefererDetailsInfo refererDetailsInfo) {
        getMvpView().showLoading();

        // The request runs on the io scheduler and its result is delivered on the ui scheduler.
        // The subscription is held by the shared CompositeDisposable; the email field in the body
        // is sent as an encrypted empty string.
        getCompositeDisposable().add(getDataManager().doRegisterWithPhoneNumberApiCall(registerToJSONString(countryCode, phoneNumber, "", inputPassword, notificationCurrentToken))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(loginResponse -> {
                    if (loginResponse.getStatus().getIsSuccess()) {
                        LoginResponse.Data data = loginResponse.getData();

                        // The server returns the user id encrypted, so it is decrypted before it
                        // becomes the header value used by later API calls.
                        getDataManager().updateApiHeaderUserId(getAesDecryptValue(data.getId()));

                        // The stored profile uses fixed placeholders for birthday, city, gender
                        // and statuses, and the zodiac is computed from that same placeholder
                        // date. Only the phone number and an MD5 hash of the password come from
                        // the form.
                        getDataManager().updateUserInfo(
                                DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER,
                                "",
                                "01/01/2000",
                                phoneNumber,
                                "",
                                "Adana",
                                CommonUtils.calculatorZodiac(context, "01/01/2000"),
                                DataManager.Gender.GENDER_MALE,
                                DataManager.ActiveStatus.STATUS_PASSIVE,
                                "",
                                "",
                                "0&0&0",
                                "&",
                                DataManager.ActiveStatus.STATUS_PASSIVE,
                                Md5Utils.Md5(inputPassword));

                        getDataManager().updateNotificationToken(notificationCurrentToken); // Kullanıcının Notification Token Bilgisini Kaydetmesi

                        /* FIREBASE KAYIT */
                        FirebaseAnalyticsHelper.getInstance(null).registerEvent(refererDetailsInfo.getUtmSource(), refererDetailsInfo.getUtmMedium());

                        getMvpView().openMainActivity();
                    } else {
                        handleApiError("doRegisterWithPhoneNumberApiCall", loginResponse.getStatus());
                    }
                    // The attach check comes after openMainActivity and handleApiError; it only
                    // guards hiding the loader.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    // If the view has gone, the error is neither shown nor passed to
                    // handleApiCrash.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doRegisterWithPhoneNumberApiCall", throwable.getMessage());
                }));
    }

    /**
     * Same flow as the phone path, except the phone fields are blank, the email is filled and the
     * stored login mode is email.
     */
    private void registerWithEmailAddress(Context context, String inputEmail, String inputPassword, String notificationCurrentToken, RefererDetailsInfo refererDetailsInfo) {
        getMvpView().showLoading();

        // Both phone fields go into the body as encrypted empty strings; only the email, the
        // password and the common fields carry form data.
        getCompositeDisposable().add(getDataManager().doRegisterWithEmailAddressApiCall(registerToJSONString("", "", inputEmail, inputPassword, notificationCurrentToken))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(loginResponse -> {
                    if (loginResponse.getStatus().getIsSuccess()) {
                        LoginResponse.Data data = loginResponse.getData();

                        getDataManager().updateApiHeaderUserId(getAesDecryptValue(data.getId()));

                        getDataManager().updateUserInfo(
                                DataManager.LoggedInMode.LOGGED_IN_MODE_EMAIL_ADDRESS,
                                "",
                                "01/01/2000",
                                "",
                                inputEmail,
                                "Adana",
                                CommonUtils.calculatorZodiac(context, "01/01/2000"),
                                DataManager.Gender.GENDER_MALE,
                                DataManager.ActiveStatus.STATUS_PASSIVE,
                                "",
                                "",
                                "0&0&0",
                                "&",
                                DataManager.ActiveStatus.STATUS_PASSIVE,
                                Md5Utils.Md5(inputPassword));

                        getDataManager().updateNotificationToken(notificationCurrentToken); // Kullanıcının Notification Token Bilgisini Kaydetmesi

                        /* FIREBASE KAYIT */
                        FirebaseAnalyticsHelper.getInstance(null).registerEvent(refererDetailsInfo.getUtmSource(), refererDetailsInfo.getUtmMedium());

                        getMvpView().openMainActivity();
                    } else {
                        handleApiError("doRegisterWithEmailAddressApiCall", loginResponse.getStatus());
                    }
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doRegisterWithEmailAddressApiCall", throwable.getMessage());
                }));
    }

    /**
     * Builds the registration body. Every value, including empty and fixed placeholder ones,
     * passes through getAesEncryptValue, so the server receives no plain text fields.
     */
    public String registerToJSONString(String countryCode, String phoneNumber, String email, String password, String notificationCurrentToken) {
        JSONObject postDataParams = new JSONObject();
        try {
            postDataParams.put("countryCode", getAesEncryptValue(countryCode));
            postDataParams.put("phoneNumber", getAesEncryptValue(phoneNumber));
            postDataParams.put("email", getAesEncryptValue(email));
            // The password is MD5-hashed first and that hash is then encrypted, the same hash
            // stored locally after a successful registration.
            postDataParams.put("password", getAesEncryptValue(Md5Utils.Md5(password)));
            postDataParams.put("birthday", getAesEncryptValue("01/01/2000"));
            postDataParams.put("city", getAesEncryptValue("Adana"));
            postDataParams.put("gender", getAesEncryptValue("1"));
            postDataParams.put("horoscope", getAesEncryptValue("Oğlak"));
            // Uses the value cached in onAttach; calling this before attach sends whatever
            // getAesEncryptValue makes of null.
            postDataParams.put("deviceId", getAesEncryptValue(deviceId));
            postDataParams.put("notificationToken", getAesEncryptValue(notificationCurrentToken));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postDataParams.toString();
    }
}
