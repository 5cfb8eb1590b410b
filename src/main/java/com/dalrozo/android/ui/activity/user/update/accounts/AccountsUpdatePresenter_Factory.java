/*
 * Dagger factory for AccountsUpdatePresenter. get draws a DataManager, SchedulerProvider and
 * CompositeDisposable from the three providers and hands them to newInstance, which runs the
 * injected constructor. create assembles the factory from providers; newInstance is for callers
 * that already hold the values.
 */
package com.dalrozo.android.ui.activity.user.update.accounts;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountsUpdatePresenter_Factory<V extends AccountsUpdateMvpView> implements Factory<AccountsUpdatePresenter<V>> {
  /**
   * Kept as providers, not values, so nothing is obtained until get runs.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public AccountsUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public AccountsUpdatePresenter<V> get() {
    // Every call queries all three providers afresh, so whether presenters share a
    // CompositeDisposable depends on how those providers are bound.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends AccountsUpdateMvpView> AccountsUpdatePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new AccountsUpdatePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * V is erased at runtime, so the same presenter is built whatever view type the caller names.
   */
  public static <V extends AccountsUpdateMvpView> AccountsUpdatePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new AccountsUpdatePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
