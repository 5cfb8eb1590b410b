/*
 * Dagger members injector for UserPolicyActivity: each injectMembers call takes one value from
 * each provider and writes the base presenter through BaseActivity_MembersInjector, then the
 * activity's own mPresenter.
 */
package com.dalrozo.android.ui.activity.drawer.userPolicy;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPolicyActivity_MembersInjector implements MembersInjector<UserPolicyActivity> {
  /**
   * Supplies the base presenter; userPolicyMPresenterProvider supplies the subclass field.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<UserPolicyMvpPresenter<UserPolicyMvpView>> userPolicyMPresenterProvider;

  public UserPolicyActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<UserPolicyMvpPresenter<UserPolicyMvpView>> userPolicyMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.userPolicyMPresenterProvider = userPolicyMPresenterProvider;
  }

  public static MembersInjector<UserPolicyActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<UserPolicyMvpPresenter<UserPolicyMvpView>> userPolicyMPresenterProvider) {
    return new UserPolicyActivity_MembersInjector(baseMPresenterProvider, userPolicyMPresenterProvider);
  }

  @Override
  public void injectMembers(UserPolicyActivity instance) {
    // Base first, then subclass; the two come from separate providers and need not be one object.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, userPolicyMPresenterProvider.get());
  }

  /**
   * A plain field write that relies on mPresenter being package-private in this package; a private
   * field would break it.
   */
  public static void injectMPresenter(UserPolicyActivity instance,
      UserPolicyMvpPresenter<UserPolicyMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
