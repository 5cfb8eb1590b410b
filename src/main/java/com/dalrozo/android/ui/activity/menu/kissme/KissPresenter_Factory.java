/*
 * Builds KissPresenter instances for the dependency graph from three providers. get() takes one
 * value from each provider and passes them to newInstance, which calls the presenter's injected
 * constructor; create is the static entry that wraps the providers. The type parameter V is only
 * carried through to the presenter type and never affects the values used.
 */
package com.dalrozo.android.ui.activity.menu.kissme;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class KissPresenter_Factory<V extends KissMvpView> implements Factory<KissPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public KissPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public KissPresenter<V> get() {
    // Every get() call builds a new presenter; whether the DataManager, SchedulerProvider and
    // CompositeDisposable are shared depends on what the providers return.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends KissMvpView> KissPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new KissPresenter_Factory<>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends KissMvpView> KissPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    // newInstance bypasses the providers, so callers can build a presenter from values they
    // already hold.
    return new KissPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
