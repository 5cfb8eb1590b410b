/*
 * Dagger factory for AboutUpdatePresenter. get pulls a DataManager, SchedulerProvider and
 * CompositeDisposable from its three providers and passes them to newInstance, which calls the
 * injected constructor. create builds the factory from providers; newInstance serves callers that
 * already hold the three values.
 */
package com.dalrozo.android.ui.activity.user.update.about;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AboutUpdatePresenter_Factory<V extends AboutUpdateMvpView> implements Factory<AboutUpdatePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public AboutUpdatePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public AboutUpdatePresenter<V> get() {
    // Providers are queried on every call, so each get can return a presenter with different
    // collaborators if those bindings are unscoped.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends AboutUpdateMvpView> AboutUpdatePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new AboutUpdatePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * V exists only at compile time, so the constructed presenter is the same for every view type.
   */
  public static <V extends AboutUpdateMvpView> AboutUpdatePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new AboutUpdatePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
