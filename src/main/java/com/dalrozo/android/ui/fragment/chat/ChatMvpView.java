/*
 * Callbacks through which the presenter delivers chat data, either as a full replacement list or
 * as a page to append.
 */
package com.dalrozo.android.ui.fragment.chat;

import com.dalrozo.android.data.network.model.ChatResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface ChatMvpView extends BaseMvpView {

    void onResponseChat(List<ChatResponse.Data> chatList);

    void onResponseChatPaginate(List<ChatResponse.Data> chatList);
}
