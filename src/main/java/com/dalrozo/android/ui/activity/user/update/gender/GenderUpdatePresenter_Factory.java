/*
 * Builds GenderUpdatePresenter instances for Dagger from providers of the data manager, scheduler
 * provider and composite disposable. create only stores the three providers. get pulls one value
 * from each and forwards them to newInstance, which runs the injectable constructor, so every get
 * yields a fresh presenter.
 */
package com.dalrozo.android.ui.activity.user.update.gender;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is fixed by the caller of create and passed along unchanged to the built presenter.
 */
public final class GenderUpdatePresenter_Factory<V extends GenderUpdateMvpView> implements Factory<GenderUpdatePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public GenderUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public GenderUpdatePresenter<V> get() {
    // The order of arguments matches the presenter constructor: data manager, scheduler provider,
    // composite disposable.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends GenderUpdateMvpView> GenderUpdatePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new GenderUpdatePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies, bypassing the providers.
   */
  public static <V extends GenderUpdateMvpView> GenderUpdatePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new GenderUpdatePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
