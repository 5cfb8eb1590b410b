/*
 * Dagger factory that builds RegisterZeroStepPresenter from providers of its three constructor
 * dependencies. create only stores the providers, get pulls one value from each and constructs the
 * presenter, and newInstance lets callers construct it from values they already hold.
 */
package com.dalrozo.android.ui.fragment.register.registerZero;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The suppressions cover the generic view parameter V, which the providers don't carry.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterZeroStepPresenter_Factory<V extends RegisterZeroStepMvpView> implements Factory<RegisterZeroStepPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public RegisterZeroStepPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public RegisterZeroStepPresenter<V> get() {
    // Each call asks every provider again and returns a new presenter; whether the dependencies
    // are shared depends on the providers.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends RegisterZeroStepMvpView> RegisterZeroStepPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    // Nothing is fetched here; values are drawn only when get is called.
    return new RegisterZeroStepPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends RegisterZeroStepMvpView> RegisterZeroStepPresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new RegisterZeroStepPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
