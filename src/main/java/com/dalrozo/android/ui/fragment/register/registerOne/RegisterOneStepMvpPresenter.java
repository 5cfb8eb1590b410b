/*
 * Declares the presenter side of the first registration step, taking everything the form collected
 * in one call so the presenter can validate it and start registration.
 */
package com.dalrozo.android.ui.fragment.register.registerOne;

import android.content.Context;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface RegisterOneStepMvpPresenter<V extends RegisterOneStepMvpView> extends BaseMvpPresenter<V> {

    /**
     * The chosen login mode decides whether the phone fields or the email field are checked and
     * sent; chkAgeStatus must be true or registration stops.
     */
    void onHandleRegistrationFinish(Context context, DataManager.LoggedInMode loggedInMode, String countryCode, String phoneNumber, String inputPassword, String inputAgainPassword, String inputEmail, String idToken, String notificationCurrentToken, RefererDetailsInfo refererDetailsInfo, boolean chkAgeStatus);
}
