/*
 * Builds BlockPresenter instances for Dagger: the constructor stores three providers, and each
 * get() pulls a value from every provider and hands them to newInstance, which calls the presenter
 * constructor. create is the static way to build the factory from those providers, while
 * newInstance builds a presenter directly from values that are already resolved. The type
 * parameter V only carries through to the presenter's view type and has no effect on how the
 * presenter is made.
 */
package com.dalrozo.android.ui.activity.user.block;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BlockPresenter_Factory<V extends BlockMvpView> implements Factory<BlockPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public BlockPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public BlockPresenter<V> get() {
    // Each provider is asked again on every call, so whether presenters share one data manager,
    // scheduler or disposable depends on how those providers are scoped.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends BlockMvpView> BlockPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new BlockPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends BlockMvpView> BlockPresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    // Arguments go to the presenter constructor in this order: data manager, scheduler provider,
    // composite disposable.
    return new BlockPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
