package com.dalrozo.android.ui.base;

import androidx.annotation.StringRes;

/**
 * What every presenter may call on its view, whatever the screen.
 */
public interface BaseMvpView {

    void showLoading();

    void hideLoading();

    void onError(String message);

    void onError(@StringRes int resId);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void hideKeyboard();

    /**
     * A token was renewed; callEndPoint names the call to repeat.
     */
    void authorizationSuccessful(String callEndPoint);

    /**
     * The token could not be renewed and the user is logged out.
     */
    void failedToRefreshToken();
}
