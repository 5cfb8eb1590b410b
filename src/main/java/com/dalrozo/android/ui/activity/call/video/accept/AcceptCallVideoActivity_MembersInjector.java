/*
 * Fills the injected fields of the incoming video call activity from three Dagger providers. The
 * constructor or create stores the providers; injectMembers then asks each for one value and
 * writes the values into the activity in a fixed order: the base activity's presenter, then the
 * screen's own presenter, then the gift sheet. The static inject methods let other code set a
 * single field without going through a provider.
 */
package com.dalrozo.android.ui.activity.call.video.accept;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptCallVideoActivity_MembersInjector implements MembersInjector<AcceptCallVideoActivity> {
  /**
   * Supplies the presenter field declared on the base activity, which is set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView>> acceptCallVideoPresenterProvider;

  private final Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider;

  public AcceptCallVideoActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView>> acceptCallVideoPresenterProvider,
      Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.acceptCallVideoPresenterProvider = acceptCallVideoPresenterProvider;
    this.sendBottomSheetDialogProvider = sendBottomSheetDialogProvider;
  }

  public static MembersInjector<AcceptCallVideoActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView>> acceptCallVideoPresenterProvider,
      Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider) {
    return new AcceptCallVideoActivity_MembersInjector(mPresenterProvider, acceptCallVideoPresenterProvider, sendBottomSheetDialogProvider);
  }

  @Override
  public void injectMembers(AcceptCallVideoActivity instance) {
    // Each get() runs on every injectMembers call, so the provider's binding decides whether the
    // activity gets a new object or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, acceptCallVideoPresenterProvider.get());
    injectSendBottomSheetDialog(instance, sendBottomSheetDialogProvider.get());
  }

  public static void injectMPresenter(AcceptCallVideoActivity instance,
      AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView> mPresenter) {
    // Writes the field directly, so the field must be visible from this package.
    instance.mPresenter = mPresenter;
  }

  public static void injectSendBottomSheetDialog(AcceptCallVideoActivity instance,
      GiftSendBottomSheetDialog sendBottomSheetDialog) {
    instance.sendBottomSheetDialog = sendBottomSheetDialog;
  }
}
