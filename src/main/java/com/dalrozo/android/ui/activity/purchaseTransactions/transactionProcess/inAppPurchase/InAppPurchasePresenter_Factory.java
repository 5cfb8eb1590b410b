/*
 * Dagger factory that builds InAppPurchasePresenter from three providers. get() draws a value from
 * each provider on every call and passes them to newInstance. create builds the factory itself
 * from the providers.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InAppPurchasePresenter_Factory<V extends InAppPurchaseMvpView> implements Factory<InAppPurchasePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public InAppPurchasePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public InAppPurchasePresenter<V> get() {
    // The factory caches nothing, so whether callers share one presenter depends on the component
    // that wraps this factory.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends InAppPurchaseMvpView> InAppPurchasePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new InAppPurchasePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Lets generated code construct the presenter from already-resolved values without going through
   * any Provider.
   */
  public static <V extends InAppPurchaseMvpView> InAppPurchasePresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new InAppPurchasePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
