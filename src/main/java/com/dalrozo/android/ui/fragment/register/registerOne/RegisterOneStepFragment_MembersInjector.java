/*
 * Fills the presenter field of a RegisterOneStepFragment from a provider. injectMembers takes one
 * value from the provider per call and assigns it through injectMPresenter. injectMPresenter can
 * also be called alone to set a given presenter. The direct assignment works because the field is
 * package-private and both classes share a package.
 */
package com.dalrozo.android.ui.fragment.register.registerOne;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOneStepFragment_MembersInjector implements MembersInjector<RegisterOneStepFragment> {
  private final Provider<RegisterOneStepMvpPresenter<RegisterOneStepMvpView>> mPresenterProvider;

  public RegisterOneStepFragment_MembersInjector(
      Provider<RegisterOneStepMvpPresenter<RegisterOneStepMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterOneStepFragment> create(
      Provider<RegisterOneStepMvpPresenter<RegisterOneStepMvpView>> mPresenterProvider) {
    return new RegisterOneStepFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterOneStepFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterOneStepFragment instance,
      RegisterOneStepMvpPresenter<RegisterOneStepMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
