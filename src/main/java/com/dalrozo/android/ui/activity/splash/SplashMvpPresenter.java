/*
 * Presenter operations the splash screen calls: a login check, a token update, and routing to the
 * next screen.
 */
package com.dalrozo.android.ui.activity.splash;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends BaseMvpPresenter<V> {

  void decideNextActivity();

  void onHandleUpdateToken(String notificationToken);

  boolean isLogin();
}
