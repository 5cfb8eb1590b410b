/*
 * Builds RegisterOneStepPresenter instances for dependency injection. It keeps one provider for
 * each constructor argument. Each get() call asks all three providers for a value and constructs a
 * new presenter from them. create() wraps the providers in a factory, and newInstance() builds a
 * presenter directly from ready values.
 */
package com.dalrozo.android.ui.fragment.register.registerOne;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterOneStepPresenter_Factory<V extends RegisterOneStepMvpView> implements Factory<RegisterOneStepPresenter<V>> {
  // Read on every get() call, so a provider that returns fresh objects gives each presenter its
  // own DataManager.
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public RegisterOneStepPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public RegisterOneStepPresenter<V> get() {
    // Each call builds a new presenter; this factory does not cache one between calls.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends RegisterOneStepMvpView> RegisterOneStepPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new RegisterOneStepPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  // Lets callers that already hold the three dependencies build a presenter without going through
  // providers.
  public static <V extends RegisterOneStepMvpView> RegisterOneStepPresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new RegisterOneStepPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
