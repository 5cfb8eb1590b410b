/*
 * Gives the injector VisitPresenter instances for any view type V. V only flows into the returned
 * type, because the presenter's constructor takes no view and the view is bound later by onAttach.
 */
package com.dalrozo.android.ui.activity.menu.visit;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds VisitPresenter from three providers. Each get() resolves them and constructs a new
 * presenter.
 */
public final class VisitPresenter_Factory<V extends VisitMvpView> implements Factory<VisitPresenter<V>> {
  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Despite the name, this holds a Provider of SchedulerProvider, matching the second constructor
   * parameter.
   */
  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public VisitPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    // Providers are kept as given; nothing is checked or resolved at construction.
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public VisitPresenter<V> get() {
    // The three dependency types all differ, so a wrong argument order fails to compile rather
    // than misbehaving at runtime.
    return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static <V extends VisitMvpView> VisitPresenter_Factory<V> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new VisitPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
  }

  /**
   * Same constructor as get(), but with ready dependencies instead of providers.
   */
  public static <V extends VisitMvpView> VisitPresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new VisitPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
