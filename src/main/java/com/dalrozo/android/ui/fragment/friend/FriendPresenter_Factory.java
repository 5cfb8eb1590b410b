/*
 * Creates FriendPresenter instances for dependency injection. get pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the stored providers on every call and passes
 * them to newInstance, so each get builds a new presenter. create and the constructor only store
 * the providers. The type parameter V is chosen by the caller and isn't checked at run time.
 */
package com.dalrozo.android.ui.fragment.friend;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FriendPresenter_Factory<V extends FriendMvpView> implements Factory<FriendPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public FriendPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public FriendPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends FriendMvpView> FriendPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider, Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new FriendPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from dependencies they already hold, without going through
   * providers.
   */
  public static <V extends FriendMvpView> FriendPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new FriendPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
