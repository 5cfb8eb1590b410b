/*
 * Builds history presenters for injection. get() constructs a new presenter on every call from the
 * current values of its three providers, and newInstance does the same from values passed in.
 * create only wraps the providers, and nothing is cached.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TransactionHistoryPresenter_Factory<V extends TransactionHistoryMvpView> implements Factory<TransactionHistoryPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public TransactionHistoryPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public TransactionHistoryPresenter<V> get() {
    // Each call resolves all three providers again, so every get() returns a distinct presenter.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends TransactionHistoryMvpView> TransactionHistoryPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new TransactionHistoryPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends TransactionHistoryMvpView> TransactionHistoryPresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new TransactionHistoryPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
