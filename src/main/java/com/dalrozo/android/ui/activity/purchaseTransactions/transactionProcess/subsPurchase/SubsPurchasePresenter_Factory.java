/*
 * Dagger Factory that builds SubsPurchasePresenter from three providers. get() pulls a value from
 * each provider on every call and passes them in constructor order to newInstance, which calls the
 * constructor directly. create only wraps the given providers in a new factory. The view type V is
 * carried through the generics and never used at runtime.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubsPurchasePresenter_Factory<V extends SubsPurchaseMvpView>
    implements Factory<SubsPurchasePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public SubsPurchasePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public SubsPurchasePresenter<V> get() {
    // Each get() yields a new presenter; whether the DataManager or CompositeDisposable it
    // receives is shared depends on what the providers return.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends SubsPurchaseMvpView> SubsPurchasePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new SubsPurchasePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends SubsPurchaseMvpView> SubsPurchasePresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new SubsPurchasePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
