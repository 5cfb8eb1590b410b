/*
 * Dagger members injector for AboutUpdateActivity: injectMembers fills the base activity's
 * presenter from one provider, then the screen's own mPresenter from the other. The static
 * injectMPresenter writes the field directly, which works because the field is package-private in
 * the same package.
 */
package com.dalrozo.android.ui.activity.user.update.about;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUpdateActivity_MembersInjector implements MembersInjector<AboutUpdateActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<AboutUpdateMvpPresenter<AboutUpdateMvpView>> aboutUpdateMPresenterProvider;

  public AboutUpdateActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<AboutUpdateMvpPresenter<AboutUpdateMvpView>> aboutUpdateMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.aboutUpdateMPresenterProvider = aboutUpdateMPresenterProvider;
  }

  public static MembersInjector<AboutUpdateActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<AboutUpdateMvpPresenter<AboutUpdateMvpView>> aboutUpdateMPresenterProvider) {
    return new AboutUpdateActivity_MembersInjector(baseMPresenterProvider, aboutUpdateMPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUpdateActivity instance) {
    // The base field is set first, then the subclass field, and both are fetched fresh from their
    // providers on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, aboutUpdateMPresenterProvider.get());
  }

  public static void injectMPresenter(AboutUpdateActivity instance,
      AboutUpdateMvpPresenter<AboutUpdateMvpView> mPresenter) {
    // Plain assignment with no null check; a null provider result leaves the activity with no
    // presenter to attach.
    instance.mPresenter = mPresenter;
  }
}
