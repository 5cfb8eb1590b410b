package com.dalrozo.android.ui.activity.auth.login;

import android.content.Context;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends BaseMvpPresenter<V> {
    void onLoginWithPhoneNumber(Context mContext, String phoneNumberId, String password, String os);

    void onLoginWithEmail(Context mContext, String email, String password, String os);

    void onLoginWithFacebook(Context mContext, String email, String facebookId, String os);

    void onLoginWithGoogle(Context mContext, String email, String googleId, String os);

    void onErrorSocialAccount();
}
