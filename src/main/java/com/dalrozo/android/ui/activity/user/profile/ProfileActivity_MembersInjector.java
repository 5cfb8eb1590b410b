/*
 * Performs field injection for the profile activity. injectMembers takes one value from each
 * provider: the base presenter goes into BaseActivity's field through
 * BaseActivity_MembersInjector, and the profile presenter goes into ProfileActivity's own
 * mPresenter. The activity relies on this happening in its inject(this) call before it attaches
 * the presenter.
 */
package com.dalrozo.android.ui.activity.user.profile;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<ProfileMvpPresenter<ProfileMvpView>> profileMPresenterProvider;

  public ProfileActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<ProfileMvpPresenter<ProfileMvpView>> profileMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.profileMPresenterProvider = profileMPresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<ProfileMvpPresenter<ProfileMvpView>> profileMPresenterProvider) {
    return new ProfileActivity_MembersInjector(baseMPresenterProvider, profileMPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base field is filled first, then the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, profileMPresenterProvider.get());
  }

  /**
   * Writes mPresenter directly, which works because that field is package-private and this class
   * shares its package.
   */
  public static void injectMPresenter(ProfileActivity instance,
      ProfileMvpPresenter<ProfileMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
