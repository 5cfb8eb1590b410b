/*
 * Builds CityUpdatePresenter instances for Dagger from three providers: the data manager,
 * scheduler provider and composite disposable. create only stores the providers. Each get pulls
 * one value from every provider and passes them to newInstance, which calls the injectable
 * constructor.
 */
package com.dalrozo.android.ui.activity.user.update.city;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is chosen by whoever calls create; the factory never inspects it and only threads it through
 * to the presenter it builds.
 */
public final class CityUpdatePresenter_Factory<V extends CityUpdateMvpView> implements Factory<CityUpdatePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public CityUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public CityUpdatePresenter<V> get() {
    // Every call constructs a new presenter. Whether the three arguments are shared between calls
    // is up to the providers, not this factory.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends CityUpdateMvpView> CityUpdatePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new CityUpdatePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Lets a caller build the presenter from dependencies it already holds, without going through
   * providers.
   */
  public static <V extends CityUpdateMvpView> CityUpdatePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new CityUpdatePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
