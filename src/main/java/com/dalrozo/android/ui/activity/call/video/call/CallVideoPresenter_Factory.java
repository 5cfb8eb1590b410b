/*
 * Dagger factory for the outgoing video call presenter. It keeps three providers. get() reads one
 * value from each and passes them to newInstance, which runs the @Inject constructor, so every
 * get() returns a new presenter.
 */
package com.dalrozo.android.ui.activity.call.video.call;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CallVideoPresenter_Factory<V extends CallVideoMvpView> implements Factory<CallVideoPresenter<V>> {
  /**
   * Read only inside get() and never in the constructor, so no provider is asked for a value until
   * a presenter is needed.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public CallVideoPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public CallVideoPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends CallVideoMvpView> CallVideoPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new CallVideoPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Can also be used without providers when the three dependencies are already at hand.
   */
  public static <V extends CallVideoMvpView> CallVideoPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new CallVideoPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
