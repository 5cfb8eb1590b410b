/*
 * Fills the two presenter fields of a GenderUpdateActivity for Dagger's MembersInjector contract.
 * injectMembers takes one presenter from each stored provider. It writes the base presenter
 * through BaseActivity_MembersInjector first, then the activity's own mPresenter. injectMPresenter
 * performs just that last write.
 */
package com.dalrozo.android.ui.activity.user.update.gender;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderUpdateActivity_MembersInjector implements MembersInjector<GenderUpdateActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<GenderUpdateMvpPresenter<GenderUpdateMvpView>> genderUpdateMPresenterProvider;

  public GenderUpdateActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<GenderUpdateMvpPresenter<GenderUpdateMvpView>> genderUpdateMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.genderUpdateMPresenterProvider = genderUpdateMPresenterProvider;
  }

  /**
   * Stores the providers and nothing more; no presenter is requested until injectMembers.
   */
  public static MembersInjector<GenderUpdateActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<GenderUpdateMvpPresenter<GenderUpdateMvpView>> genderUpdateMPresenterProvider) {
    return new GenderUpdateActivity_MembersInjector(baseMPresenterProvider, genderUpdateMPresenterProvider);
  }

  @Override
  public void injectMembers(GenderUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    // The base field is set before the activity's own field. Every injection asks both providers
    // again, so sharing of presenters between calls follows the providers' scoping.
    injectMPresenter(instance, genderUpdateMPresenterProvider.get());
  }

  public static void injectMPresenter(GenderUpdateActivity instance,
      GenderUpdateMvpPresenter<GenderUpdateMvpView> mPresenter) {
    // Direct assignment, relying on GenderUpdateActivity's mPresenter being reachable from this
    // package.
    instance.mPresenter = mPresenter;
  }
}
