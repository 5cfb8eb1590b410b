/*
 * Declares the screen side of the first registration step, adding the one navigation call made
 * after a successful registration.
 */
package com.dalrozo.android.ui.fragment.register.registerOne;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface RegisterOneStepMvpView extends BaseMvpView {

    void openMainActivity();
}
