/*
 * Builds PhoneUpdatePresenter objects for Dagger from three providers: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. create wraps the providers once. Each later get
 * call fetches one value from every provider and passes them to newInstance, which calls the
 * presenter constructor with the same arguments in the same order. Code that already holds the
 * three dependencies can call newInstance directly. V only narrows the view type the presenter
 * works with, and no view is involved here.
 */
package com.dalrozo.android.ui.activity.user.update.phone;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PhoneUpdatePresenter_Factory<V extends PhoneUpdateMvpView> implements Factory<PhoneUpdatePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public PhoneUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public PhoneUpdatePresenter<V> get() {
    // The providers are asked again on every call, so whether presenters share a DataManager or
    // disposable container depends on how those providers are scoped. A new presenter is
    // constructed each time.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends PhoneUpdateMvpView> PhoneUpdatePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new PhoneUpdatePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Both creation routes end here, so the constructor call and its argument order live in one
   * place.
   */
  public static <V extends PhoneUpdateMvpView> PhoneUpdatePresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new PhoneUpdatePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
