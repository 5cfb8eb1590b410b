/*
 * Requests the login screen makes of its presenter: one per sign-in method, each with a Context,
 * an identifier, a password or social id, and the push token, plus one to report an unusable
 * social account.
 */
package com.dalrozo.android.ui.activity.auth.login;

import android.content.Context;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends BaseMvpPresenter<V> {
    void onLoginWithPhoneNumber(Context mContext, String phoneNumberId, String password, String notificationToken);

    void onLoginWithEmail(Context mContext, String email, String password, String notificationToken);

    void onLoginWithFacebook(Context mContext, String email, String facebookId, String notificationToken);

    void onLoginWithGoogle(Context mContext, String email, String googleId, String notificationToken);

    void onErrorSocialAccount();
}
