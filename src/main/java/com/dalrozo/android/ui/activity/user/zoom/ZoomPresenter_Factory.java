/*
 * Supplies ZoomPresenter objects to Dagger. The instance made by create keeps three providers.
 * Each get call fetches a DataManager, a SchedulerProvider and a CompositeDisposable from them and
 * hands all three to newInstance, which calls the presenter constructor. newInstance can also be
 * used alone when the dependencies are already at hand.
 */
package com.dalrozo.android.ui.activity.user.zoom;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ZoomPresenter_Factory<V extends ZoomMvpView> implements Factory<ZoomPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ZoomPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ZoomPresenter<V> get() {
    // Nothing is cached here, so every call yields a new presenter built from whatever the
    // providers return at that moment.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ZoomMvpView> ZoomPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ZoomPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends ZoomMvpView> ZoomPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new ZoomPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
