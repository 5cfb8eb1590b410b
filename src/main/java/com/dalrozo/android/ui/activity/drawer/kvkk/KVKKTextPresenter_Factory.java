/*
 * Builds KVKKTextPresenter instances for the injector from providers of a data manager, a
 * scheduler provider and a disposable container. get pulls one value from each provider and
 * constructs a new presenter on every call. newInstance does the same from ready values, and
 * create only wraps the providers.
 */
package com.dalrozo.android.ui.activity.drawer.kvkk;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class KVKKTextPresenter_Factory<V extends KVKKTextMvpView> implements Factory<KVKKTextPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public KVKKTextPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public KVKKTextPresenter<V> get() {
    // Providers are read in constructor order: data manager, schedulers, then disposables. Two
    // calls return two distinct presenters.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends KVKKTextMvpView> KVKKTextPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new KVKKTextPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Needs no providers and only calls the constructor, so it is the one place tied to the
   * constructor's argument order.
   */
  public static <V extends KVKKTextMvpView> KVKKTextPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new KVKKTextPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
