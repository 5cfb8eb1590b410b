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
 * Logs in and stores the user as the register presenters do. Passwords and social ids travel as
 * encrypted MD5, every value AES-encrypted.
 */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onLoginWithPhoneNumber(Context mContext, String phoneNumberId, String password, String os) {
        if (phoneNumberId == null || phoneNumberId.length() < 10) {
            getMvpView().onError(R.string.empty_phone_two);
            return;
        }
        if (password == null || password.isEmpty()) {
            getMvpView().onError(R.string.empty_password);
            return;
        }
        login(mContext, getDataManager().doLoginWithPhoneNumberApiCall(getAesEncryptValue(phoneNumberId),
                getAesEncryptValue(Md5Utils.Md5(password)), getAesEncryptValue(os)),
                "doLoginWithPhoneNumberApiCall", DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER, phoneNumberId, "", password, os);
    }

    @Override
    public void onLoginWithEmail(Context mContext, String email, String password, String os) {
        if (email == null || !CommonUtils.isValidEmail(email)) {
            getMvpView().onError(R.string.check_email);
            return;
        }
        if (password == null || password.isEmpty()) {
            getMvpView().onError(R.string.empty_password);
            return;
        }
        login(mContext, getDataManager().doLoginWithEmailAddressApiCall(getAesEncryptValue(email),
                getAesEncryptValue(Md5Utils.Md5(password)), getAesEncryptValue(os)),
                "doLoginWithEmailAddressApiCall", DataManager.LoggedInMode.LOGGED_IN_MODE_EMAIL_ADDRESS, "", email, password, os);
    }

    @Override
    public void onLoginWithFacebook(Context mContext, String email, String facebookId, String os) {
        login(mContext, getDataManager().doLoginWithFacebookApiCall(getAesEncryptValue(email),
                getAesEncryptValue(Md5Utils.Md5(facebookId)), getAesEncryptValue(os)),
                "doLoginWithFacebookApiCall", DataManager.LoggedInMode.LOGGED_IN_MODE_FACEBOOK, "", email, facebookId, os);
    }

    @Override
    public void onLoginWithGoogle(Context mContext, String email, String googleId, String os) {
        login(mContext, getDataManager().doLoginWithGoogleApiCall(getAesEncryptValue(email),
                getAesEncryptValue(Md5Utils.Md5(googleId)), getAesEncryptValue(os)),
                "doLoginWithGoogleApiCall", DataManager.LoggedInMode.LOGGED_IN_MODE_GOOGLE, "", email, googleId, os);
    }

    @Override
    public void onErrorSocialAccount() {
        getMvpView().onError(R.string.error_facebook_contact);
    }

    private void login(Context context, Observable<LoginResponse> call, String apiName, DataManager.LoggedInMode loggedInMode,
                       String phoneNumber, String email, String password, String notificationToken) {
        getMvpView().showLoading();
        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(loginResponse -> {
                    if (loginResponse.getStatus().getIsSuccess()) {
                        getDataManager().updateApiHeaderUserId(getAesDecryptValue(loginResponse.getData().getId()));
                        getDataManager().updateUserInfo(loggedInMode, "", "01/01/2000", phoneNumber, email, "Adana",
                                CommonUtils.calculatorZodiac(context, "01/01/2000"),
                                DataManager.Gender.GENDER_MALE,
                                DataManager.ActiveStatus.STATUS_PASSIVE, "", "", "0&0&0", "&",
                                DataManager.ActiveStatus.STATUS_PASSIVE,
                                Md5Utils.Md5(password));
                        getDataManager().updateNotificationToken(notificationToken);
                        getMvpView().openMainActivity();
                    } else {
                        handleApiError(apiName, loginResponse.getStatus());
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
                    handleApiCrash(apiName, throwable.getMessage());
                }));
    }
}
