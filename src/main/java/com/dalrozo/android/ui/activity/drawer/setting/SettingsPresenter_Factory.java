/*
 * Dagger Factory for SettingsPresenter that holds three providers; get() resolves each once and
 * hands the values to newInstance, which constructs a new presenter, and create only wraps the
 * providers. newInstance is also usable directly when the dependencies are already at hand.
 */
package com.dalrozo.android.ui.activity.drawer.setting;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsPresenter_Factory<V extends SettingsMvpView> implements Factory<SettingsPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  /**
   * Providers are stored without null checks; a null one fails only when get() runs.
   */
  public SettingsPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * No caching: two calls give two presenters, even if the providers return shared dependencies.
   */
  @Override
  public SettingsPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends SettingsMvpView> SettingsPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new SettingsPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Parameter order must match SettingsPresenter's constructor, which takes the same three types.
   */
  public static <V extends SettingsMvpView> SettingsPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new SettingsPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
