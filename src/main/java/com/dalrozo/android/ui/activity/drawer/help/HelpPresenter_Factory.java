/*
 * Builds HelpPresenter instances for the injector from providers of a data manager, a scheduler
 * provider and a disposable container. get pulls one value from each provider and constructs a new
 * presenter on every call. newInstance does the same from ready values, and create only wraps the
 * providers.
 */
package com.dalrozo.android.ui.activity.drawer.help;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HelpPresenter_Factory<V extends HelpMvpView> implements Factory<HelpPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public HelpPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public HelpPresenter<V> get() {
    // Providers are read in constructor order: data manager, schedulers, then disposables. Two
    // calls give two distinct presenters.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends HelpMvpView> HelpPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new HelpPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Needs no providers and only calls the constructor, so it is the one place tied to the
   * constructor's argument order.
   */
  public static <V extends HelpMvpView> HelpPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new HelpPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
