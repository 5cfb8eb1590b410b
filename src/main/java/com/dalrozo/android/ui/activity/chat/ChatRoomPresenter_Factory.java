/*
 * Dagger factory for ChatRoomPresenter that holds one Provider per constructor dependency. On each
 * get() it pulls a value from every provider and builds the presenter through newInstance.
 * create() wires the three providers into a factory, and newInstance() builds a presenter directly
 * from values that are already resolved.
 */
package com.dalrozo.android.ui.activity.chat;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatRoomPresenter_Factory<V extends ChatRoomMvpView> implements Factory<ChatRoomPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public ChatRoomPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * Each call asks the providers again, so whether presenters share a DataManager,
   * SchedulerProvider or CompositeDisposable depends on how those providers are scoped.
   */
  @Override
  public ChatRoomPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends ChatRoomMvpView> ChatRoomPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new ChatRoomPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends ChatRoomMvpView> ChatRoomPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new ChatRoomPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
