/*
 * Dagger MembersInjector for SplashActivity. injectMembers first fills the inherited presenter
 * field through BaseActivity_MembersInjector, then the splash presenter field through
 * injectMPresenter, each from its own provider. Two providers exist because SplashActivity
 * declares its own mPresenter field alongside the one in its base class.
 */
package com.dalrozo.android.ui.activity.splash;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider2;

  public SplashActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider2) {
    return new SplashActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  public static void injectMPresenter(SplashActivity instance,
      SplashMvpPresenter<SplashMvpView> mPresenter) {
    // Writes the package-private field directly, which only works because this class shares the
    // activity's package.
    instance.mPresenter = mPresenter;
  }
}
