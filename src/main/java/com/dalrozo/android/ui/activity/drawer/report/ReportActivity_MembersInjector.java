/*
 * Dagger members injector for ReportActivity: each injectMembers call fills the base presenter
 * through BaseActivity_MembersInjector and then the activity's own mPresenter, each from its own
 * provider.
 */
package com.dalrozo.android.ui.activity.drawer.report;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  /**
   * Provider for the ReportActivity field; mPresenterProvider feeds the base one.
   */
  private final Provider<ReportMvpPresenter<ReportMvpView>> mPresenterProvider2;

  public ReportActivity_MembersInjector(Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<ReportMvpPresenter<ReportMvpView>> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<ReportMvpPresenter<ReportMvpView>> mPresenterProvider2) {
    return new ReportActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  /**
   * Direct field write, possible only because mPresenter is package-private and this class shares
   * its package; a private field would not compile here.
   */
  public static void injectMPresenter(ReportActivity instance,
      ReportMvpPresenter<ReportMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
