/*
 * Looks up the six views of a chat row in the inflated layout and assigns them to a
 * ChatAdapter.ViewHolder's fields. unbind sets them back to null so the holder no longer
 * references its views. Only the first unbind works; a second one throws, because target is
 * cleared after the first.
 */
package com.dalrozo.android.ui.fragment.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.dalrozo.android.R;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ViewHolder target;

  @UiThread
  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class fails construction and
    // names the field in the message.
    target.chatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chatView'", CardView.class);
    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.chat_profile_image, "field 'userProfileImage'", LoaderImageView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.chat_user_name, "field 'userNameTxt'", LoaderTextView.class);
    target.chatMessage = Utils.findRequiredViewAsType(source, R.id.chat_last_message, "field 'chatMessage'", LoaderTextView.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_message_datetime, "field 'chatTime'", TextView.class);
    target.unReadCount = Utils.findRequiredViewAsType(source, R.id.chat_message_unread_count, "field 'unReadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same six fields the constructor assigned, so a field added to one method must also
    // be added to the other.
    target.chatView = null;
    target.userProfileImage = null;
    target.userNameTxt = null;
    target.chatMessage = null;
    target.chatTime = null;
    target.unReadCount = null;
  }
}
