/*
 * Fills the two presenter fields of a NameUpdateActivity for Dagger's MembersInjector contract.
 * injectMembers gets a presenter from each provider. It sets the base one through
 * BaseActivity_MembersInjector, then the activity's own mPresenter. The static injectMPresenter
 * does only the latter assignment.
 */
package com.dalrozo.android.ui.activity.user.update.name;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameUpdateActivity_MembersInjector implements MembersInjector<NameUpdateActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<NameUpdateMvpPresenter<NameUpdateMvpView>> nameUpdateMPresenterProvider;

  public NameUpdateActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<NameUpdateMvpPresenter<NameUpdateMvpView>> nameUpdateMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.nameUpdateMPresenterProvider = nameUpdateMPresenterProvider;
  }

  /**
   * Wraps the providers; no presenter is fetched until injectMembers.
   */
  public static MembersInjector<NameUpdateActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<NameUpdateMvpPresenter<NameUpdateMvpView>> nameUpdateMPresenterProvider) {
    return new NameUpdateActivity_MembersInjector(baseMPresenterProvider, nameUpdateMPresenterProvider);
  }

  @Override
  public void injectMembers(NameUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    // Base field first, then the subclass field. Each call requests presenters anew, so reuse
    // depends on provider scoping.
    injectMPresenter(instance, nameUpdateMPresenterProvider.get());
  }

  public static void injectMPresenter(NameUpdateActivity instance,
      NameUpdateMvpPresenter<NameUpdateMvpView> mPresenter) {
    // Needs NameUpdateActivity's mPresenter to be non-private for this direct write.
    instance.mPresenter = mPresenter;
  }
}
