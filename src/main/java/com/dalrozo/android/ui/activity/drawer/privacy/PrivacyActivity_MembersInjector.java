/*
 * Dagger members injector for PrivacyActivity that fills two presenter fields: the base presenter,
 * through BaseActivity_MembersInjector, and PrivacyActivity's own mPresenter. Each injectMembers
 * call asks both providers for a value.
 */
package com.dalrozo.android.ui.activity.drawer.privacy;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<PrivacyMvpPresenter<PrivacyMvpView>> privacyMPresenterProvider;

  public PrivacyActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<PrivacyMvpPresenter<PrivacyMvpView>> privacyMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.privacyMPresenterProvider = privacyMPresenterProvider;
  }

  public static MembersInjector<PrivacyActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<PrivacyMvpPresenter<PrivacyMvpView>> privacyMPresenterProvider) {
    return new PrivacyActivity_MembersInjector(baseMPresenterProvider, privacyMPresenterProvider);
  }

  /**
   * The base field is set before the subclass field; the two come from separate providers and need
   * not be the same object.
   */
  @Override
  public void injectMembers(PrivacyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, privacyMPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mPresenter is package-private in the same
   * package; making it private would break this.
   */
  public static void injectMPresenter(PrivacyActivity instance,
      PrivacyMvpPresenter<PrivacyMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
