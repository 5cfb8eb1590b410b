/*
 * Fills the injectable fields of a ZoomActivity in two steps. injectMembers first sets the
 * presenter field declared in BaseActivity from one provider, then sets ZoomActivity's own
 * mPresenter from a second provider. The static injectMPresenter is the only place that writes the
 * subclass field, and it can be called on its own.
 */
package com.dalrozo.android.ui.activity.user.zoom;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomActivity_MembersInjector implements MembersInjector<ZoomActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mBasePresenterProvider;

  private final Provider<ZoomMvpPresenter<ZoomMvpView>> mZoomPresenterProvider;

  public ZoomActivity_MembersInjector(Provider<BaseMvpPresenter<BaseMvpView>> mBasePresenterProvider,
      Provider<ZoomMvpPresenter<ZoomMvpView>> mZoomPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mZoomPresenterProvider = mZoomPresenterProvider;
  }

  public static MembersInjector<ZoomActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mBasePresenterProvider,
      Provider<ZoomMvpPresenter<ZoomMvpView>> mZoomPresenterProvider) {
    return new ZoomActivity_MembersInjector(mBasePresenterProvider, mZoomPresenterProvider);
  }

  @Override
  public void injectMembers(ZoomActivity instance) {
    // The base field is set first, then the subclass field. Each provider's get is called once per
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mZoomPresenterProvider.get());
  }

  public static void injectMPresenter(ZoomActivity instance,
      ZoomMvpPresenter<ZoomMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
