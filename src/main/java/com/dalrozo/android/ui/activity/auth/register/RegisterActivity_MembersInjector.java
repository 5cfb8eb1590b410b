/*
 * Dagger members injector that fills RegisterActivity's injected fields from two providers: one
 * for the presenter field declared in BaseActivity and one for the field declared in
 * RegisterActivity. injectMembers sets the base field first and then the subclass field, each from
 * its provider's get().
 */
package com.dalrozo.android.ui.activity.auth.register;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<RegisterMvpPresenter<RegisterMvpView>> registerMPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<RegisterMvpPresenter<RegisterMvpView>> registerMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.registerMPresenterProvider = registerMPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<RegisterMvpPresenter<RegisterMvpView>> registerMPresenterProvider) {
    return new RegisterActivity_MembersInjector(baseMPresenterProvider, registerMPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A field in a subclass hides the BaseActivity field of the same name rather than replacing
    // it, so each one needs its own assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, registerMPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterActivity instance,
      RegisterMvpPresenter<RegisterMvpView> mPresenter) {
    // This writes the package-private field directly, which works only from inside
    // RegisterActivity's package.
    instance.mPresenter = mPresenter;
  }
}
