/*
 * Dagger factory that builds ProfilePresenter from three providers. get pulls a DataManager,
 * SchedulerProvider and CompositeDisposable and hands them to newInstance, which calls the
 * injected constructor. create wraps the providers into a factory; newInstance builds a presenter
 * from values already at hand.
 */
package com.dalrozo.android.ui.activity.user.profile;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileMvpView> implements Factory<ProfilePresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ProfilePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public ProfilePresenter<V> get() {
    // Each call asks every provider again, so whether presenters share a CompositeDisposable
    // depends on how those providers are bound.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ProfileMvpView> ProfilePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ProfilePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * The type argument V is only checked at compile time; the same constructor runs for any view
   * type.
   */
  public static <V extends ProfileMvpView> ProfilePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new ProfilePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
