/*
 * Fills the two presenter fields of a PasswordUpdateActivity for Dagger's MembersInjector
 * contract. injectMembers obtains a presenter from each provider. It assigns the base one through
 * BaseActivity_MembersInjector and then the activity's own mPresenter. injectMPresenter can
 * perform that final assignment separately.
 */
package com.dalrozo.android.ui.activity.user.update.password;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordUpdateActivity_MembersInjector implements MembersInjector<PasswordUpdateActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<PasswordUpdateMvpPresenter<PasswordUpdateMvpView>> passwordUpdateMPresenterProvider;

  public PasswordUpdateActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<PasswordUpdateMvpPresenter<PasswordUpdateMvpView>> passwordUpdateMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.passwordUpdateMPresenterProvider = passwordUpdateMPresenterProvider;
  }

  /**
   * Holds on to the providers only; presenters are requested later, in injectMembers.
   */
  public static MembersInjector<PasswordUpdateActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<PasswordUpdateMvpPresenter<PasswordUpdateMvpView>> passwordUpdateMPresenterProvider) {
    return new PasswordUpdateActivity_MembersInjector(baseMPresenterProvider, passwordUpdateMPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    // The base presenter is injected before the subclass one. Every call asks the providers again,
    // so whether instances repeat is decided by their scoping.
    injectMPresenter(instance, passwordUpdateMPresenterProvider.get());
  }

  public static void injectMPresenter(PasswordUpdateActivity instance,
      PasswordUpdateMvpPresenter<PasswordUpdateMvpView> mPresenter) {
    // Writes straight into PasswordUpdateActivity's mPresenter, which must therefore be accessible
    // from this package.
    instance.mPresenter = mPresenter;
  }
}
