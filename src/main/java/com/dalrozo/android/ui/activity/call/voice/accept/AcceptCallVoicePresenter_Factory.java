/*
 * Dagger factory for the incoming voice call presenter. It holds three providers. get() asks each
 * for its value, in the order data manager, scheduler, disposables, and then builds a new
 * presenter through newInstance.
 */
package com.dalrozo.android.ui.activity.call.voice.accept;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AcceptCallVoicePresenter_Factory<V extends AcceptCallVoiceMvpView> implements Factory<AcceptCallVoicePresenter<V>> {
  /**
   * Left unread until get(), so constructing the factory builds no dependency.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public AcceptCallVoicePresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public AcceptCallVoicePresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * The caller's type argument fixes V; the factory uses it only in the presenter type.
   */
  public static <V extends AcceptCallVoiceMvpView> AcceptCallVoicePresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new AcceptCallVoicePresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends AcceptCallVoiceMvpView> AcceptCallVoicePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new AcceptCallVoicePresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
