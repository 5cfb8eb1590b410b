/*
 * Injects the chat room screen's collaborators into a ChatRoomActivity for Dagger, drawing each
 * value from a Provider captured at construction. injectMembers fills the base-activity presenter
 * first and then the chat-room-specific fields, through static setters that can also be called on
 * their own. Each injectMembers call calls get() on every provider once, so whether values are
 * shared or fresh depends on how those providers are scoped.
 */
package com.dalrozo.android.ui.activity.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;
import com.dalrozo.android.utils.ReportBad;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomActivity_MembersInjector
    implements MembersInjector<ChatRoomActivity> {
  /**
   * Supplies the presenter for the field that BaseActivity_MembersInjector sets, kept apart from
   * the chat room presenter below.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<ChatRoomMvpPresenter<ChatRoomMvpView>> chatRoomPresenterProvider;

  private final Provider<ChatRoomAdapter> chatRoomAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider;

  private final Provider<ReportBad> reportBadProvider;

  public ChatRoomActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<ChatRoomMvpPresenter<ChatRoomMvpView>> chatRoomPresenterProvider,
      Provider<ChatRoomAdapter> chatRoomAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider,
      Provider<ReportBad> reportBadProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.chatRoomPresenterProvider = chatRoomPresenterProvider;
    this.chatRoomAdapterProvider = chatRoomAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.sendBottomSheetDialogProvider = sendBottomSheetDialogProvider;
    this.reportBadProvider = reportBadProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; Dagger-generated components
   * usually build the injector through this method rather than through the constructor.
   */
  public static MembersInjector<ChatRoomActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<ChatRoomMvpPresenter<ChatRoomMvpView>> chatRoomPresenterProvider,
      Provider<ChatRoomAdapter> chatRoomAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<GiftSendBottomSheetDialog> sendBottomSheetDialogProvider,
      Provider<ReportBad> reportBadProvider) {
    return new ChatRoomActivity_MembersInjector(mPresenterProvider, chatRoomPresenterProvider, chatRoomAdapterProvider, mLayoutManagerProvider, sendBottomSheetDialogProvider, reportBadProvider);
  }

  /**
   * The base-class presenter is injected before any ChatRoomActivity field, so the subclass
   * assignments always run after it. Reordering these calls changes which assignment comes last.
   */
  @Override
  public void injectMembers(ChatRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, chatRoomPresenterProvider.get());
    injectChatRoomAdapter(instance, chatRoomAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectSendBottomSheetDialog(instance, sendBottomSheetDialogProvider.get());
    injectReportBad(instance, reportBadProvider.get());
  }

  /**
   * Writes the field directly without a provider, so tests or other generated code can set a
   * single member; the field must be visible from this package.
   */
  public static void injectMPresenter(ChatRoomActivity instance,
      ChatRoomMvpPresenter<ChatRoomMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectChatRoomAdapter(ChatRoomActivity instance,
      ChatRoomAdapter chatRoomAdapter) {
    instance.chatRoomAdapter = chatRoomAdapter;
  }

  public static void injectMLayoutManager(ChatRoomActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectSendBottomSheetDialog(ChatRoomActivity instance,
      GiftSendBottomSheetDialog sendBottomSheetDialog) {
    instance.sendBottomSheetDialog = sendBottomSheetDialog;
  }

  public static void injectReportBad(ChatRoomActivity instance, ReportBad reportBad) {
    instance.reportBad = reportBad;
  }
}
