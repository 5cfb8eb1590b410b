/*
 * Builds LikePresenter instances for injection. The constructor stores providers for the data
 * manager, schedulers and disposable container. get pulls one value from each provider and
 * constructs a new presenter on every call, and newInstance does the same from ready values.
 * create is the static entry that wraps the providers, and the type parameter V only carries the
 * view type through.
 */
package com.dalrozo.android.ui.activity.menu.like;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LikePresenter_Factory<V extends LikeMvpView> implements Factory<LikePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public LikePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public LikePresenter<V> get() {
    // Nothing is cached here: two get calls give two presenters, which share dependencies only if
    // the providers return the same objects.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends LikeMvpView> LikePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new LikePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends LikeMvpView> LikePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new LikePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
