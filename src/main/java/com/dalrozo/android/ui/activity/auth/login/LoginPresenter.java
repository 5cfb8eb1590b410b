/*
 * Checks the entered credentials, picks the matching DataManager login call, and runs it through
 * one shared login method. Each public entry point AES-encrypts the identifier, the MD5 of the
 * password or social id, and the notification token. It also passes the plain secret and token
 * along so a successful answer can be stored. On success the decrypted profile is written to
 * DataManager and the main screen opens. On failure the endpoint name goes to handleApiError or
 * handleApiCrash.
 */
package com.dalrozo.android.ui.activity.auth.login;

import android.content.Context;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.LoginResponse;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.Md5Utils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Logs in and stores the user's own values from the login answer. Passwords and social ids travel as
 * encrypted MD5, every value AES-encrypted.
 */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onLoginWithPhoneNumber(Context mContext, String phoneNumberId, String password, String notificationToken) {
        // A number shorter than 10 characters, such as "98765", is rejected before any call; no
        // other format check is done.
        if (phoneNumberId == null || phoneNumberId.length() < 10) {
            getMvpView().onError(R.string.empty_phone_two);
            return;
        }
        if (password == null || password.isEmpty()) {
            getMvpView().onError(R.string.empty_password);
            return;
        }
        login(getDataManager().doLoginWithPhoneNumberApiCall(getAesEncryptValue(phoneNumberId),
                getAesEncryptValue(Md5Utils.Md5(password)), getAesEncryptValue(notificationToken)),
                "doLoginWithPhoneNumberApiCall", DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER, password, notificationToken);
    }

    @Override
    public void onLoginWithEmail(Context mContext, String email, String password, String notificationToken) {
        // Null and malformed addresses share the check_email message.
        if (email == null || !CommonUtils.isValidEmail(email)) {
            getMvpView().onError(R.string.check_email);
            return;
        }
        if (password == null || password.isEmpty()) {
            getMvpView().onError(R.string.empty_password);
            return;
        }
        login(getDataManager().doLoginWithEmailAddressApiCall(getAesEncryptValue(email),
                getAesEncryptValue(Md5Utils.Md5(password)), getAesEncryptValue(notificationToken)),
                "doLoginWithEmailAddressApiCall", DataManager.LoggedInMode.LOGGED_IN_MODE_EMAIL_ADDRESS, password, notificationToken);
    }

    @Override
    public void onLoginWithFacebook(Context mContext, String email, String facebookId, String notificationToken) {
        // Social logins skip validation. The social id stands in for the password, so its MD5 is
        // both sent and stored.
        login(getDataManager().doLoginWithFacebookApiCall(getAesEncryptValue(email),
                getAesEncryptValue(Md5Utils.Md5(facebookId)), getAesEncryptValue(notificationToken)),
                "doLoginWithFacebookApiCall", DataManager.LoggedInMode.LOGGED_IN_MODE_FACEBOOK, facebookId, notificationToken);
    }

    @Override
    public void onLoginWithGoogle(Context mContext, String email, String googleId, String notificationToken) {
        login(getDataManager().doLoginWithGoogleApiCall(getAesEncryptValue(email),
                getAesEncryptValue(Md5Utils.Md5(googleId)), getAesEncryptValue(notificationToken)),
                "doLoginWithGoogleApiCall", DataManager.LoggedInMode.LOGGED_IN_MODE_GOOGLE, googleId, notificationToken);
    }

    @Override
    public void onErrorSocialAccount() {
        getMvpView().onError(R.string.error_facebook_contact);
    }

    /**
     * password is the plain secret, or the social id for social logins, and only its MD5 is
     * stored. notificationToken is stored as given, unencrypted, after a successful login.
     */
    private void login(Observable<LoginResponse> call, String apiName, DataManager.LoggedInMode loggedInMode,
                       String password, String notificationToken) {
        getMvpView().showLoading();
        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(loginResponse -> {
                    if (loginResponse.getStatus().getIsSuccess()) {
                        // Every field in the answer arrives AES-encrypted and is decrypted before
                        // it is stored.
                        LoginResponse.Data data = loginResponse.getData();
                        getDataManager().updateApiHeaderUserId(getAesDecryptValue(data.getId()));
                        // Gender travels as "1" for male, as RegisterSecondStepDialog sends it.
                        getDataManager().updateUserInfo(loggedInMode, getAesDecryptValue(data.getUsername()),
                                getAesDecryptValue(data.getBirthday()), getAesDecryptValue(data.getPhoneNumber()),
                                getAesDecryptValue(data.getEmail()), getAesDecryptValue(data.getCity()),
                                getAesDecryptValue(data.getHoroscope()),
                                "1".equals(getAesDecryptValue(data.getGender())) ? DataManager.Gender.GENDER_MALE : DataManager.Gender.GENDER_FEMALE,
                                DataManager.ActiveStatus.fromString(getAesDecryptValue(data.getPhoneNumberStatus())),
                                getAesDecryptValue(data.getProfileImage()), getAesDecryptValue(data.getAbout()),
                                getAesDecryptValue(data.getRelationType()), getAesDecryptValue(data.getSocialAccounts()),
                                DataManager.ActiveStatus.fromString(getAesDecryptValue(data.getPremiumStatus())),
                                Md5Utils.Md5(password));
                        // The token is stored only after a successful login, so a failed attempt
                        // leaves the earlier token in place.
                        getDataManager().updateNotificationToken(notificationToken);
                        getMvpView().openMainActivity();
                    } else {
                        // apiName passes the endpoint name on, for example
                        // "doLoginWithEmailAddressApiCall" for an e-mail login.
                        handleApiError(apiName, loginResponse.getStatus());
                    }
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    // When the call fails with an exception nothing is stored, and if the view has
                    // gone the failure is dropped.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash(apiName, throwable.getMessage());
                }));
    }
}
