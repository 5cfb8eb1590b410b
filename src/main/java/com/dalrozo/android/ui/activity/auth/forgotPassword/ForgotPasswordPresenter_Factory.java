/*
 * Builds a ForgotPasswordPresenter from three providers. create wraps the providers, and get and
 * newInstance call the injected constructor.
 */
package com.dalrozo.android.ui.activity.auth.forgotPassword;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory<V extends ForgotPasswordMvpView> implements Factory<ForgotPasswordPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ForgotPasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<V> get() {
    // Each get calls every provider once and returns a new presenter. Whether the DataManager and
    // the other values are shared depends on those providers.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ForgotPasswordMvpView> ForgotPasswordPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    // The type parameter V is free here; the caller picks the view type when it creates the
    // factory.
    return new ForgotPasswordPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends ForgotPasswordMvpView> ForgotPasswordPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    // newInstance skips the providers, for callers that already hold the three values.
    return new ForgotPasswordPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
