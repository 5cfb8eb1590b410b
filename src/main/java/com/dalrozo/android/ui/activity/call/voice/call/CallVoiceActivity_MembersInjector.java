/*
 * Fills the two injected presenter fields of the outgoing voice call activity. On every
 * injectMembers call it pulls one value from each provider and sets the base activity's field
 * first, then the screen's own.
 */
package com.dalrozo.android.ui.activity.call.voice.call;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallVoiceActivity_MembersInjector implements MembersInjector<CallVoiceActivity> {
  /**
   * Supplies the base activity's presenter field.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<CallVoiceMvpPresenter<CallVoiceMvpView>> callVoicePresenterProvider;

  public CallVoiceActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<CallVoiceMvpPresenter<CallVoiceMvpView>> callVoicePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.callVoicePresenterProvider = callVoicePresenterProvider;
  }

  public static MembersInjector<CallVoiceActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<CallVoiceMvpPresenter<CallVoiceMvpView>> callVoicePresenterProvider) {
    return new CallVoiceActivity_MembersInjector(mPresenterProvider, callVoicePresenterProvider);
  }

  @Override
  public void injectMembers(CallVoiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, callVoicePresenterProvider.get());
  }

  public static void injectMPresenter(CallVoiceActivity instance,
      CallVoiceMvpPresenter<CallVoiceMvpView> mPresenter) {
    // Sets CallVoiceActivity's own mPresenter, which hides the base field of the same name; the
    // two fields can hold different objects.
    instance.mPresenter = mPresenter;
  }
}
