/*
 * Fills ChatFragment's three @Inject fields from Dagger providers: injectMembers fetches one value
 * from each provider and assigns it through the static helpers. Every injectMembers call asks the
 * providers again, so whether fragments share these objects depends on the providers' scoping.
 */
package com.dalrozo.android.ui.fragment.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatMvpPresenter<ChatMvpView>> mPresenterProvider;

  private final Provider<ChatAdapter> chatAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ChatFragment_MembersInjector(Provider<ChatMvpPresenter<ChatMvpView>> mPresenterProvider,
      Provider<ChatAdapter> chatAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.chatAdapterProvider = chatAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatMvpPresenter<ChatMvpView>> mPresenterProvider,
      Provider<ChatAdapter> chatAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ChatFragment_MembersInjector(mPresenterProvider, chatAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Assigns the presenter, then the adapter, then the layout manager; no assignment here reads
    // another.
    injectMPresenter(instance, mPresenterProvider.get());
    injectChatAdapter(instance, chatAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * The helpers write the fields directly, which requires them to be visible within this package
   * rather than private.
   */
  public static void injectMPresenter(ChatFragment instance,
      ChatMvpPresenter<ChatMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectChatAdapter(ChatFragment instance, ChatAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }

  public static void injectMLayoutManager(ChatFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
