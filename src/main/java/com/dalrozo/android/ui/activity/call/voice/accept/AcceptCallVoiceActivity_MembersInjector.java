/*
 * Writes the injected fields of the incoming voice call activity. Each provider kept at
 * construction is asked for one value on every injectMembers call. The values go in a fixed order:
 * the base activity's presenter, then the screen's own presenter, then the gift sheet. The static
 * setters let one field be set without providers.
 */
package com.dalrozo.android.ui.activity.call.voice.accept;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptCallVoiceActivity_MembersInjector implements MembersInjector<AcceptCallVoiceActivity> {
  /**
   * Supplies the presenter field on the base activity, which is set through
   * BaseActivity_MembersInjector and not through injectMPresenter here.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView>> acceptCallVoicePresenterProvider;

  private final Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider;

  public AcceptCallVoiceActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView>> acceptCallVoicePresenterProvider,
      Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.acceptCallVoicePresenterProvider = acceptCallVoicePresenterProvider;
    this.sendBottomSheetDialogProvider = sendBottomSheetDialogProvider;
  }

  public static MembersInjector<AcceptCallVoiceActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView>> acceptCallVoicePresenterProvider,
      Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider) {
    return new AcceptCallVoiceActivity_MembersInjector(mPresenterProvider, acceptCallVoicePresenterProvider, sendBottomSheetDialogProvider);
  }

  @Override
  public void injectMembers(AcceptCallVoiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, acceptCallVoicePresenterProvider.get());
    injectSendBottomSheetDialog(instance, sendBottomSheetDialogProvider.get());
  }

  public static void injectMPresenter(AcceptCallVoiceActivity instance,
      AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView> mPresenter) {
    // Assigns AcceptCallVoiceActivity's own mPresenter, which hides the base activity's field of
    // that name.
    instance.mPresenter = mPresenter;
  }

  public static void injectSendBottomSheetDialog(AcceptCallVoiceActivity instance,
      GiftSendBottomSheetDialog sendBottomSheetDialog) {
    // Whatever the provider returns is stored as it is; getGiftDialog later hands this same object
    // to the base class.
    instance.sendBottomSheetDialog = sendBottomSheetDialog;
  }
}
