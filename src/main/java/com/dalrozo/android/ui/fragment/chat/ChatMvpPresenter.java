/*
 * Presenter operations the chat screen calls: user id lookup, paged loading, reloading and
 * removing a user's chat.
 */
package com.dalrozo.android.ui.fragment.chat;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface ChatMvpPresenter<V extends ChatMvpView> extends BaseMvpPresenter<V> {

    String getCurrentUserId();

    void requestChatList(int page);

    void requestChatBackLoad(int page);

    void onHandleMessageRemove(String userId);
}
