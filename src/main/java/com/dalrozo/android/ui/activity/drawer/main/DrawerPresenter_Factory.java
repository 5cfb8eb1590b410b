/*
 * Dagger Factory that builds a DrawerPresenter from three providers: create only stores them, and
 * each get() resolves all three and passes them to newInstance, which calls the presenter's
 * constructor. Callers that already hold the dependencies can call newInstance directly.
 */
package com.dalrozo.android.ui.activity.drawer.main;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DrawerPresenter_Factory<V extends DrawerMvpView> implements Factory<DrawerPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public DrawerPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter; whether the dependencies are
   * shared depends on how the providers are scoped.
   */
  @Override
  public DrawerPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * V is chosen by the caller and is not checked at runtime.
   */
  public static <V extends DrawerMvpView> DrawerPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new DrawerPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends DrawerMvpView> DrawerPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new DrawerPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
