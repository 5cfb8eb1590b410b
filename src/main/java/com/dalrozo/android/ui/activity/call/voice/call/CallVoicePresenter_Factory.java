/*
 * Dagger factory for the outgoing voice call presenter. It keeps three providers. Each get() takes
 * one value from every provider and builds a new presenter through newInstance and the @Inject
 * constructor.
 */
package com.dalrozo.android.ui.activity.call.voice.call;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CallVoicePresenter_Factory<V extends CallVoiceMvpView> implements Factory<CallVoicePresenter<V>> {
  /**
   * Not read until get(), so creating the factory fetches nothing.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public CallVoicePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public CallVoicePresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; V is whatever view type the caller names.
   */
  public static <V extends CallVoiceMvpView> CallVoicePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new CallVoicePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Builds a presenter from dependencies already at hand and skips the providers.
   */
  public static <V extends CallVoiceMvpView> CallVoicePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new CallVoicePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
