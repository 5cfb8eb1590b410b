/*
 * Dagger factory for BirthdayUpdatePresenter. get takes a DataManager, SchedulerProvider and
 * CompositeDisposable from its three providers and forwards them to newInstance, which calls the
 * injected constructor. create builds the factory from providers; newInstance is used when the
 * values are already at hand.
 */
package com.dalrozo.android.ui.activity.user.update.birthday;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BirthdayUpdatePresenter_Factory<V extends BirthdayUpdateMvpView> implements Factory<BirthdayUpdatePresenter<V>> {
  /**
   * Held as providers, so no collaborator is obtained before get runs.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public BirthdayUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public BirthdayUpdatePresenter<V> get() {
    // All three providers are asked on each call, so whether presenters share instances depends on
    // how those providers are bound.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends BirthdayUpdateMvpView> BirthdayUpdatePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new BirthdayUpdatePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * V is erased at runtime, so the constructed presenter is the same for every view type.
   */
  public static <V extends BirthdayUpdateMvpView> BirthdayUpdatePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new BirthdayUpdatePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
