/*
 * Dagger factory that builds the incoming video call presenter. The constructor or create keeps
 * three providers. get() pulls one value from each and hands them to newInstance, which calls the
 * @Inject constructor, so every get() builds a new presenter object.
 */
package com.dalrozo.android.ui.activity.call.video.accept;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AcceptCallVideoPresenter_Factory<V extends AcceptCallVideoMvpView> implements Factory<AcceptCallVideoPresenter<V>> {
  /**
   * The providers are read only in get(), in the order data manager, schedulers, disposables, so
   * their values are fetched once for each presenter built.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public AcceptCallVideoPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public AcceptCallVideoPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * The caller chooses the type parameter V; the factory itself never touches the view.
   */
  public static <V extends AcceptCallVideoMvpView> AcceptCallVideoPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new AcceptCallVideoPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends AcceptCallVideoMvpView> AcceptCallVideoPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new AcceptCallVideoPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
