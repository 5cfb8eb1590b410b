/*
 * Fills the two presenter fields of a CityUpdateActivity for Dagger's MembersInjector contract.
 * injectMembers asks each stored provider for a presenter. It writes the base one through
 * BaseActivity_MembersInjector, then the activity's own mPresenter field. The static
 * injectMPresenter does that second write on its own.
 */
package com.dalrozo.android.ui.activity.user.update.city;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityUpdateActivity_MembersInjector implements MembersInjector<CityUpdateActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<CityUpdateMvpPresenter<CityUpdateMvpView>> cityUpdateMPresenterProvider;

  public CityUpdateActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<CityUpdateMvpPresenter<CityUpdateMvpView>> cityUpdateMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.cityUpdateMPresenterProvider = cityUpdateMPresenterProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<CityUpdateActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<CityUpdateMvpPresenter<CityUpdateMvpView>> cityUpdateMPresenterProvider) {
    return new CityUpdateActivity_MembersInjector(baseMPresenterProvider, cityUpdateMPresenterProvider);
  }

  @Override
  public void injectMembers(CityUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    // The base field is filled first, then the activity's own. Each call fetches from both
    // providers again, so whether the same presenter objects come back depends on the providers'
    // scoping.
    injectMPresenter(instance, cityUpdateMPresenterProvider.get());
  }

  public static void injectMPresenter(CityUpdateActivity instance,
      CityUpdateMvpPresenter<CityUpdateMvpView> mPresenter) {
    // Plain field assignment, which needs mPresenter in CityUpdateActivity to be visible within
    // this package rather than private.
    instance.mPresenter = mPresenter;
  }
}
