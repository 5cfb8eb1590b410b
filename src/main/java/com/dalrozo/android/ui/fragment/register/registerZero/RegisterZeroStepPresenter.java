/*
 * Drives the first registration screen. It sends the user on to email or phone-number
 * registration, or registers straight away with a Google or Facebook id once the policy box is
 * checked. A social registration builds an encrypted JSON body in registerToJSONString and sends
 * it through the DataManager off the main thread. On success it stores the user id, a placeholder
 * profile and the notification token, logs an analytics event and opens the main screen. deviceId
 * is read in onAttach and put into every request body, so onAttach must run before any
 * registration call.
 */
package com.dalrozo.android.ui.fragment.register.registerZero;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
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

public class RegisterZeroStepPresenter<V extends RegisterZeroStepMvpView> extends BasePresenter<V>
        implements RegisterZeroStepMvpPresenter<V> {
    /**
     * Null until onAttach runs; registerToJSONString encrypts whatever value is held when it is
     * called.
     */
    private String deviceId;
    @Inject
    public RegisterZeroStepPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Read again on each attach, so the request body carries the id captured at the most
        // recent attach.
        deviceId = DeviceAndSystemInfoUtils.getInstance(null).getDeviceId();
    }

    @Override
    public void onHandleUpdateUIForGoogle(GoogleSignInAccount account) {
        // The keyboard is hidden in both branches, before either the success UI or the error is
        // shown.
        getMvpView().hideKeyboard();
        if (account != null) {
            getMvpView().updateUIForGoogle(account);
        } else {
            // A null account means the sign-in produced no account, so only the generic error is
            // shown and no request is made.
            getMvpView().onError(R.string.error_message);
        }
    }

    @Override
    public void onErrorSocialAccount() {
        getMvpView().onError(R.string.error_facebook_contact);
    }

    @Override
    public void onErrorAcceptPolicy() {
        getMvpView().onError(R.string.error_accept_policy);
    }

    @Override
    public void onOpenRegisterWithEmailAddressStepOneFragment() {
        getMvpView().openRegisterStepOneFragment(DataManager.LoggedInMode.LOGGED_IN_MODE_EMAIL_ADDRESS);
    }

    @Override
    public void onOpenRegisterWithFacebook(Context context, DataManager.LoggedInMode loggedInMode, String userName,
                                           String email, String facebookId, String notificationCurrentToken,
                                           RefererDetailsInfo refererDetailsInfo, boolean policyAccepted) {
        // Nothing is sent until the policy box is checked; an unchecked box only shows a prompt.
        if (!policyAccepted) {
            getMvpView().onError(R.string.check_the_box_to_continue);
        } else {
            // The Facebook id travels in the password position of registerToJSONString, where it
            // is MD5-hashed and encrypted.
            registerWithFacebook(context, email, facebookId, notificationCurrentToken,
                    refererDetailsInfo);
        }
    }

    @Override
    public void onOpenRegisterWithPhoneNumberStepOneFragment() {
        getMvpView().openRegisterStepOneFragment(DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER);
    }

    @Override
    public void onOpenRegisterWithGoogle(Context context, DataManager.LoggedInMode loggedInMode,
                                         String userName, String email, String googleId, String notificationCurrentToken,
                                         RefererDetailsInfo refererDetailsInfo, boolean policyAccepted) {
        if (!policyAccepted) {
            getMvpView().onError(R.string.check_the_box_to_continue);
        } else {
            registerWithGoogle(context, email, googleId, notificationCurrentToken, refererDetailsInfo);
        }
    }

    private void registerWithGoogle(final Context context, String email,
                                    String googleId, String notificationCurrentToken, RefererDetailsInfo refererDetailsInfo) {
        // Loading is shown before the request and hidden in whichever callback runs, but only if
        // the view is still attached then.
        getMvpView().showLoading();
        // The request runs on the io scheduler and its result is delivered on the ui scheduler.
        // The subscription goes into the shared CompositeDisposable, which ties its lifetime to
        // that container.
        getCompositeDisposable().add(getDataManager().doRegisterWithGoogleApiCall(registerToJSONString(email,
                        googleId, notificationCurrentToken))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The server's success flag, not the HTTP outcome, decides between storing the
                    // user and reporting the status through handleApiError.
                    if (response.getStatus().getIsSuccess()) {
                        LoginResponse.Data data = response.getData();
                        // The id in the response is AES-encrypted, and its decrypted form becomes
                        // the user id sent in API headers.
                        getDataManager().updateApiHeaderUserId(getAesDecryptValue(data.getId()));
                        // Saves a placeholder profile: a fixed birthday with the zodiac computed
                        // from that same date, a fixed city, male gender and passive statuses. The
                        // MD5 of the Google id goes in the last argument.
                        getDataManager().updateUserInfo(DataManager.LoggedInMode.LOGGED_IN_MODE_GOOGLE, "",
                                "01/01/2000",
                                "", email,
                                "Adana",
                                CommonUtils.calculatorZodiac(context, "01/01/2000"),
                                DataManager.Gender.GENDER_MALE,
                                DataManager.ActiveStatus.STATUS_PASSIVE, "",
                                "",
                                "0&0&0",
                                "&",
                                DataManager.ActiveStatus.STATUS_PASSIVE,
                                Md5Utils.Md5(googleId));
                        getDataManager().updateNotificationToken(notificationCurrentToken);
                        // refererDetailsInfo must be non-null, because its UTM source and medium
                        // are logged as the registration event.
                        FirebaseAnalyticsHelper.getInstance(null).registerEvent(refererDetailsInfo.getUtmSource(),
                                refererDetailsInfo.getUtmMedium());
                        // The main screen opens before loading is hidden, and hideLoading below
                        // runs only if the view is still attached.
                        getMvpView().openMainActivity();
                    } else {
                        handleApiError("doRegisterWithGoogleApiCall", response.getStatus());
                    }
                    // The view can detach while the request is in flight, so the view is checked
                    // again before it is touched.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only the throwable's message is passed on, tagged with the API call name.
                    handleApiCrash("doRegisterWithGoogleApiCall", throwable.getMessage());
                }));
    }

    private void registerWithFacebook(final Context context, String email,
                                      String facebookId, String notificationCurrentToken,
                                      RefererDetailsInfo refererDetailsInfo) {
        getMvpView().showLoading();
        // Follows the same flow as registerWithGoogle, with the Facebook id and the Facebook call.
        getCompositeDisposable().add(getDataManager().doRegisterWithFacebookApiCall(registerToJSONString(email, facebookId, notificationCurrentToken))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        LoginResponse.Data data = response.getData();
                        getDataManager().updateApiHeaderUserId(getAesDecryptValue(data.getId()));
                        // Identical to the Google branch apart from the logged-in mode and the MD5
                        // of the Facebook id.
                        getDataManager().updateUserInfo(DataManager.LoggedInMode.LOGGED_IN_MODE_FACEBOOK, "",
                                "01/01/2000",
                                "", email,
                                "Adana",
                                CommonUtils.calculatorZodiac(context, "01/01/2000"),
                                DataManager.Gender.GENDER_MALE,
                                DataManager.ActiveStatus.STATUS_PASSIVE, "",
                                      "",
                                "0&0&0",
                                "&",
                                DataManager.ActiveStatus.STATUS_PASSIVE,
                                Md5Utils.Md5(facebookId));
                        getDataManager().updateNotificationToken(notificationCurrentToken);
                        FirebaseAnalyticsHelper.getInstance(null).registerEvent(refererDetailsInfo.getUtmSource(),
                                refererDetailsInfo.getUtmMedium());
                        getMvpView().openMainActivity();
                    } else {
                        handleApiError("doRegisterWithFacebookApiCall", response.getStatus());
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
                    handleApiCrash("doRegisterWithFacebookApiCall", throwable.getMessage());
                }));
    }

    /**
     * Builds the body for both social registrations. Every value is encrypted separately with
     * getAesEncryptValue, and country code, birthday, city, gender and horoscope are fixed. If a
     * JSONException occurs it is only printed, and the string holds the fields added before the
     * failure.
     */
    public String registerToJSONString(String email, String password,
                                       String notificationCurrentToken) {
        JSONObject request = new JSONObject();
        try {
            request.put("countryCode", getAesEncryptValue("90"));
            request.put("email", getAesEncryptValue(email));
            // In this class the password argument is a social id. For example, googleId "123" is
            // hashed with Md5 and the hash is then encrypted.
            request.put("password", getAesEncryptValue(Md5Utils.Md5(password)));
            request.put("birthday", getAesEncryptValue("11/01/2000"));
            request.put("city", getAesEncryptValue("Adana"));
            request.put("gender", getAesEncryptValue("1"));
            request.put("horoscope", getAesEncryptValue("Kova"));
            // Uses the deviceId captured in onAttach.
            request.put("deviceId", getAesEncryptValue(deviceId));
            request.put("notificationToken", getAesEncryptValue(notificationCurrentToken));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the object as compact JSON text.
        return request.toString();
    }
}
