/*
 * Builds PasswordUpdatePresenter instances for Dagger from providers of the data manager,
 * scheduler provider and composite disposable. create merely records the three providers. Every
 * get takes a value from each provider and forwards them to newInstance, which invokes the
 * injectable constructor, producing a separate presenter per call.
 */
package com.dalrozo.android.ui.activity.user.update.password;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is supplied by the create caller and passed unchanged into each presenter built.
 */
public final class PasswordUpdatePresenter_Factory<V extends PasswordUpdateMvpView> implements Factory<PasswordUpdatePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public PasswordUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public PasswordUpdatePresenter<V> get() {
    // Arguments follow the constructor's order: data manager, scheduler provider, composite
    // disposable.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends PasswordUpdateMvpView> PasswordUpdatePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new PasswordUpdatePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Allows building a presenter from dependencies already at hand, without any provider.
   */
  public static <V extends PasswordUpdateMvpView> PasswordUpdatePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new PasswordUpdatePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
