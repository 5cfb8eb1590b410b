/*
 * Presenter contract for the forgot-password screen: one call that takes the address to send.
 */
package com.dalrozo.android.ui.activity.auth.forgotPassword;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface ForgotPasswordMvpPresenter<V extends ForgotPasswordMvpView> extends BaseMvpPresenter<V> {
    void onHandleForgotPassword(String emailAddress);
}
