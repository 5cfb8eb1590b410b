/*
 * ButterKnife view binding for the chat fragment: the constructor stores its message list and
 * swipe-to-refresh container in the fragment's fields, failing when either view is missing or of
 * another type. unbind clears them and throws if it is called a second time.
 */
package com.dalrozo.android.ui.fragment.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
