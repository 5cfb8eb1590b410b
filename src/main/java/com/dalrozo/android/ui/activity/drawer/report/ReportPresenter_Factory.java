/*
 * Kept in step with ReportPresenter's constructor: the three fields, the constructor parameters,
 * get() and newInstance all follow the order data manager, scheduler provider, disposable
 * container, so a change to that constructor must be made in each.
 */
package com.dalrozo.android.ui.activity.drawer.report;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds ReportPresenter from three providers. Each get() resolves them and constructs a new
 * presenter.
 */
public final class ReportPresenter_Factory<V extends ReportMvpView> implements Factory<ReportPresenter<V>> {
  /**
   * Fields are final and set once, so a factory always reads from the same three providers.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  /**
   * No null checks are made here; a null provider only fails when get() runs.
   */
  public ReportPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ReportPresenter<V> get() {
    // Providers are asked in field order on every call; whether two presenters share a
    // CompositeDisposable depends on that provider, not on this class.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static <V extends ReportMvpView> ReportPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ReportPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Same constructor as get(), but with ready dependencies instead of providers.
   */
  public static <V extends ReportMvpView> ReportPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new ReportPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
