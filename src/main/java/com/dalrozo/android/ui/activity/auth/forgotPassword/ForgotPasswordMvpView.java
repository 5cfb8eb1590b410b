/*
 * View contract that receives the server's reply text to a reset request.
 */
package com.dalrozo.android.ui.activity.auth.forgotPassword;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface ForgotPasswordMvpView extends BaseMvpView {
    void onResponseForgotPassword(String message);
}
