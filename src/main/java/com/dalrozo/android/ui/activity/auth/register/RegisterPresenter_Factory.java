/*
 * Dagger factory for RegisterPresenter. It holds providers for the three constructor arguments,
 * and each get() asks every provider for a value and builds a presenter from them. create wraps a
 * set of providers; newInstance builds straight from plain values without providers.
 */
package com.dalrozo.android.ui.activity.auth.register;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenter_Factory<V extends RegisterMvpView> implements Factory<RegisterPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public RegisterPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public RegisterPresenter<V> get() {
    // Each call constructs a new RegisterPresenter. Whether the DataManager and the other
    // arguments are shared between presenters depends on the providers passed in.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * The caller chooses the type parameter V, so one factory class serves any view type bounded by
   * RegisterMvpView.
   */
  public static <V extends RegisterMvpView> RegisterPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new RegisterPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends RegisterMvpView> RegisterPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new RegisterPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
