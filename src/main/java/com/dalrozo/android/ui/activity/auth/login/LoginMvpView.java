/*
 * Lets the presenter move the user to the main screen after login.
 */
package com.dalrozo.android.ui.activity.auth.login;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface LoginMvpView extends BaseMvpView {
    void openMainActivity();
}
