/*
 * Presenter contract for the first registration step: the view reports taps, social account data
 * and policy or account errors, and the presenter decides navigation through the view interface.
 */
package com.dalrozo.android.ui.fragment.register.registerZero;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface RegisterZeroStepMvpPresenter<V extends RegisterZeroStepMvpView> extends BaseMvpPresenter<V> {

    void onOpenRegisterWithPhoneNumberStepOneFragment();

    void onOpenRegisterWithEmailAddressStepOneFragment();

    /**
     * Both social methods take the referrer details, which may be null, and the checkbox state at
     * the moment of the call.
     */
    void onOpenRegisterWithFacebook(Context context, DataManager.LoggedInMode loggedInMode, String fullName, String emailAddress, String id, String notificationCurrentToken, RefererDetailsInfo refererDetailsInfo, boolean checked);

    void onOpenRegisterWithGoogle(Context context, DataManager.LoggedInMode loggedInMode, String displayName, String email, String id, String notificationCurrentToken, RefererDetailsInfo refererDetailsInfo, boolean checked);

    void onErrorAcceptPolicy();

    void onErrorSocialAccount();

    void onHandleUpdateUIForGoogle(GoogleSignInAccount account);

}
