/*
 * Fills the two presenter fields of ForgotPasswordActivity: the one declared in BaseActivity and
 * the screen's own mPresenter. Each injectMembers call reads each provider once.
 */
package com.dalrozo.android.ui.activity.auth.forgotPassword;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> forgotPasswordMPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> forgotPasswordMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.forgotPasswordMPresenterProvider = forgotPasswordMPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> forgotPasswordMPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(baseMPresenterProvider, forgotPasswordMPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The BaseActivity field is set first, then this class's field. They are separate fields and
    // may hold different presenter objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, forgotPasswordMPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter is package-private and this class
   * shares its package.
   */
  public static void injectMPresenter(ForgotPasswordActivity instance,
      ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
