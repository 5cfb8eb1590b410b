/*
 * Fills the injected fields of the outgoing video call activity. injectMembers takes one value
 * from each of two Dagger providers and writes the base presenter field first, then the screen's
 * own presenter field.
 */
package com.dalrozo.android.ui.activity.call.video.call;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallVideoActivity_MembersInjector implements MembersInjector<CallVideoActivity> {
  /**
   * Supplies the base activity's presenter field.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<CallVideoMvpPresenter<CallVideoMvpView>> callVideoPresenterProvider;

  public CallVideoActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<CallVideoMvpPresenter<CallVideoMvpView>> callVideoPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.callVideoPresenterProvider = callVideoPresenterProvider;
  }

  public static MembersInjector<CallVideoActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<CallVideoMvpPresenter<CallVideoMvpView>> callVideoPresenterProvider) {
    return new CallVideoActivity_MembersInjector(mPresenterProvider, callVideoPresenterProvider);
  }

  @Override
  public void injectMembers(CallVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, callVideoPresenterProvider.get());
  }

  public static void injectMPresenter(CallVideoActivity instance,
      CallVideoMvpPresenter<CallVideoMvpView> mPresenter) {
    // Sets CallVideoActivity's own mPresenter, which hides the base activity field of the same
    // name; the two fields can hold different objects.
    instance.mPresenter = mPresenter;
  }
}
