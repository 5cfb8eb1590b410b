/*
 * Builds SubsOrderSuccessPresenter objects for dependency injection. The three providers are
 * stored once at construction and read only in get(), which hands their values to newInstance in
 * the order the presenter's constructor takes them. create() is a static way to build the factory,
 * and newInstance the way to build a presenter from values already at hand.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubsOrderSuccessPresenter_Factory<V extends SubsOrderSuccessMvpView> implements Factory<SubsOrderSuccessPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public SubsOrderSuccessPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public SubsOrderSuccessPresenter<V> get() {
    // Each call asks the providers again and makes a new presenter; whether the three parts are
    // shared between presenters depends only on the providers.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends SubsOrderSuccessMvpView> SubsOrderSuccessPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new SubsOrderSuccessPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * V fixes only the view type the returned presenter accepts; the arguments are the same for any
   * V.
   */
  public static <V extends SubsOrderSuccessMvpView> SubsOrderSuccessPresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new SubsOrderSuccessPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
