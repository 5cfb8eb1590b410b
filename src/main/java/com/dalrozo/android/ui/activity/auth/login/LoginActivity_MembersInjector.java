/*
 * Fills LoginActivity's injected fields from Dagger providers. injectMembers first sets the
 * presenter field declared in BaseActivity through that class's injector, then LoginActivity's own
 * login presenter field, each taken from its own provider.
 */
package com.dalrozo.android.ui.activity.auth.login;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<LoginMvpPresenter<LoginMvpView>> loginMPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> loginMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.loginMPresenterProvider = loginMPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> loginMPresenterProvider) {
    return new LoginActivity_MembersInjector(baseMPresenterProvider, loginMPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, loginMPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance,
      LoginMvpPresenter<LoginMvpView> mPresenter) {
    // Assigns the package-private field directly, so this class must stay in LoginActivity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
