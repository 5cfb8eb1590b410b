/*
 * Builds LoveGamePresenter instances from three providers: a data manager, a scheduler provider
 * and a composite disposable. The constructor only stores the providers. Each get() call pulls one
 * value from every provider and passes them to newInstance, so this factory caches no presenter.
 * Whether two presenters share a dependency depends only on how each provider is scoped.
 */
package com.dalrozo.android.ui.fragment.lovegame;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoveGamePresenter_Factory<V extends LoveGameMvpView> implements Factory<LoveGamePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public LoveGamePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public LoveGamePresenter<V> get() {
    // The provider values are read in the same order as the LoveGamePresenter constructor
    // parameters they are passed to.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends LoveGameMvpView> LoveGamePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new LoveGamePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without going through any
   * provider.
   */
  public static <V extends LoveGameMvpView> LoveGamePresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new LoveGamePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
