/*
 * Builds NameUpdatePresenter instances for Dagger from providers of the data manager, scheduler
 * provider and composite disposable. create just keeps the providers. Each get draws one value
 * from every provider and passes them to newInstance, which calls the injectable constructor, so
 * each get returns a new presenter.
 */
package com.dalrozo.android.ui.activity.user.update.name;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type argument V comes from the create call and is only carried through to the presenter.
 */
public final class NameUpdatePresenter_Factory<V extends NameUpdateMvpView> implements Factory<NameUpdatePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public NameUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public NameUpdatePresenter<V> get() {
    // Argument order follows the presenter constructor: data manager, scheduler provider,
    // composite disposable.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends NameUpdateMvpView> NameUpdatePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new NameUpdatePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Constructs a presenter from dependencies the caller already has, skipping providers entirely.
   */
  public static <V extends NameUpdateMvpView> NameUpdatePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new NameUpdatePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
