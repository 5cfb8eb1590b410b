/*
 * Dagger members injector for BirthdayUpdateActivity: injectMembers fills the base activity's
 * presenter field, then the screen's mPresenter, from separate providers. The static
 * injectMPresenter assigns the package-private field directly, so it must stay in the activity's
 * package.
 */
package com.dalrozo.android.ui.activity.user.update.birthday;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthdayUpdateActivity_MembersInjector implements MembersInjector<BirthdayUpdateActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  /**
   * Typed to the birthday presenter contract, the type that attachPresenter calls onAttach on.
   */
  private final Provider<BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView>> birthdayUpdateMPresenterProvider;

  public BirthdayUpdateActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView>> birthdayUpdateMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.birthdayUpdateMPresenterProvider = birthdayUpdateMPresenterProvider;
  }

  public static MembersInjector<BirthdayUpdateActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView>> birthdayUpdateMPresenterProvider) {
    return new BirthdayUpdateActivity_MembersInjector(baseMPresenterProvider, birthdayUpdateMPresenterProvider);
  }

  @Override
  public void injectMembers(BirthdayUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    // Runs after the base field is set, and each injection draws a fresh value from both
    // providers.
    injectMPresenter(instance, birthdayUpdateMPresenterProvider.get());
  }

  public static void injectMPresenter(BirthdayUpdateActivity instance,
      BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView> mPresenter) {
    // No check on the value; whatever the provider returns becomes mPresenter.
    instance.mPresenter = mPresenter;
  }
}
