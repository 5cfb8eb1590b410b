/*
 * Callbacks the presenter uses to move on from the first registration step or to hand a Google
 * account back to the view.
 */
package com.dalrozo.android.ui.fragment.register.registerZero;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BaseMvpView;

public interface RegisterZeroStepMvpView extends BaseMvpView {
    void openMainActivity();

    void updateUIForGoogle(GoogleSignInAccount account);

    void openRegisterStepOneFragment(DataManager.LoggedInMode loggedInMode);
}
