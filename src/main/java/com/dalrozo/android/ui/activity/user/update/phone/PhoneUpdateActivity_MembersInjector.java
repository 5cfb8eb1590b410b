/*
 * Fills the two presenter fields of a PhoneUpdateActivity for Dagger's MembersInjector contract.
 * injectMembers fetches one presenter from each provider. It sets the base field through
 * BaseActivity_MembersInjector and then the activity's own mPresenter. The static injectMPresenter
 * carries out just that second step.
 */
package com.dalrozo.android.ui.activity.user.update.phone;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneUpdateActivity_MembersInjector implements MembersInjector<PhoneUpdateActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<PhoneUpdateMvpPresenter<PhoneUpdateMvpView>> phoneUpdateMPresenterProvider;

  public PhoneUpdateActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<PhoneUpdateMvpPresenter<PhoneUpdateMvpView>> phoneUpdateMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.phoneUpdateMPresenterProvider = phoneUpdateMPresenterProvider;
  }

  /**
   * Packages the providers; nothing is requested from them at this point.
   */
  public static MembersInjector<PhoneUpdateActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<PhoneUpdateMvpPresenter<PhoneUpdateMvpView>> phoneUpdateMPresenterProvider) {
    return new PhoneUpdateActivity_MembersInjector(baseMPresenterProvider, phoneUpdateMPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    // The base field is injected first, the subclass field second. Both providers are queried on
    // every call, so instance reuse follows their scoping.
    injectMPresenter(instance, phoneUpdateMPresenterProvider.get());
  }

  public static void injectMPresenter(PhoneUpdateActivity instance,
      PhoneUpdateMvpPresenter<PhoneUpdateMvpView> mPresenter) {
    // Relies on PhoneUpdateActivity's mPresenter being package-visible for this direct assignment.
    instance.mPresenter = mPresenter;
  }
}
