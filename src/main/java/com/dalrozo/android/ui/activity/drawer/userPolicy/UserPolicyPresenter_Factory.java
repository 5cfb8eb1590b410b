/*
 * Supplies UserPolicyPresenter instances to the injector. The three providers are held from
 * construction, and each get() asks every provider once and builds a fresh presenter. The static
 * newInstance path skips the providers when the dependencies are already at hand. The type
 * parameter V only flows into the returned type; nothing here depends on a view.
 */
package com.dalrozo.android.ui.activity.drawer.userPolicy;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserPolicyPresenter_Factory<V extends UserPolicyMvpView> implements Factory<UserPolicyPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Despite its name, this holds a Provider of SchedulerProvider, not the scheduler provider
   * itself.
   */
  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public UserPolicyPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public UserPolicyPresenter<V> get() {
    // Provider results go in constructor order: data manager, schedulers, disposables.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  public static <V extends UserPolicyMvpView> UserPolicyPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new UserPolicyPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  public static <V extends UserPolicyMvpView> UserPolicyPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new UserPolicyPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
