/*
 * Dagger member injector that fills the fragment's presenter field from a provider.
 */
package com.dalrozo.android.ui.fragment.register.registerZero;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterZeroStepFragment_MembersInjector implements MembersInjector<RegisterZeroStepFragment> {
  private final Provider<RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView>> mPresenterProvider;

  public RegisterZeroStepFragment_MembersInjector(
      Provider<RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterZeroStepFragment> create(
      Provider<RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView>> mPresenterProvider) {
    return new RegisterZeroStepFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterZeroStepFragment instance) {
    // Asks the provider for a presenter on every injectMembers call; whether that instance is
    // shared depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterZeroStepFragment instance,
      RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView> mPresenter) {
    // Assigns the field directly, which is why the fragment's presenter field cannot be private.
    instance.mPresenter = mPresenter;
  }
}
