/*
 * Navigation targets the splash presenter can send the user to.
 */
package com.dalrozo.android.ui.activity.splash;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface SplashMvpView extends BaseMvpView {

  void openMainActivity();

  void openRegisterActivity();
}
