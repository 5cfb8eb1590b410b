/*
 * Dagger Factory for PrivacyPresenter: create keeps the three providers, get() pulls one value
 * from each and passes them to newInstance, and newInstance runs the constructor. Code that
 * already holds the dependencies can skip the providers and call newInstance itself.
 */
package com.dalrozo.android.ui.activity.drawer.privacy;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PrivacyPresenter_Factory<V extends PrivacyMvpView> implements Factory<PrivacyPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public PrivacyPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  /**
   * Every call resolves all three providers again and returns a fresh presenter; sharing of the
   * dependencies between presenters depends on the providers' scopes.
   */
  @Override
  public PrivacyPresenter<V> get() {
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Nothing is resolved here.
   */
  public static <V extends PrivacyMvpView> PrivacyPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new PrivacyPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Argument order must match PrivacyPresenter's constructor.
   */
  public static <V extends PrivacyMvpView> PrivacyPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new PrivacyPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
