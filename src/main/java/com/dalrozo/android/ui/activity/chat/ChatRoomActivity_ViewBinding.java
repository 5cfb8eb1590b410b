/*
 * Attaches the chat room layout's views to fields of ChatRoomActivity and detaches them again,
 * using ButterKnife. A binding is created against the activity's decor view or a given root view,
 * which fills every field up front. unbind then clears those fields, and it may run only once per
 * binding.
 */
package com.dalrozo.android.ui.activity.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.component.AudioRecordView;

public class ChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private ChatRoomActivity target;

  /**
   * Looks the views up under the window's decor view, so the activity's content view must already
   * be set when this runs.
   */
  public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomActivity_ViewBinding(ChatRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.chatRoomRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_room_recycler, "field 'chatRoomRecyclerView'", RecyclerView.class);
    target.recordingView = Utils.findRequiredViewAsType(source, R.id.recordingView, "field 'recordingView'", AudioRecordView.class);
    target.otherUserProfile = Utils.findRequiredViewAsType(source, R.id.otherUserProfile, "field 'otherUserProfile'", ImageView.class);
    target.currentUserProfile = Utils.findRequiredViewAsType(source, R.id.currentUserProfile, "field 'currentUserProfile'", ImageView.class);
    target.messageGif = Utils.findRequiredViewAsType(source, R.id.message_gif, "field 'messageGif'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.typingInfo = Utils.findRequiredViewAsType(source, R.id.typingInfo, "field 'typingInfo'", TextView.class);
    // Found without a type check, so the field receives a plain View.
    target.InfoTxt = Utils.findRequiredView(source, R.id.InfoTxt, "field 'InfoTxt'");
  }

  /**
   * The target is taken and cleared before the fields are nulled, so a second unbind fails at once
   * instead of repeating the work.
   */
  @Override
  public void unbind() {
    ChatRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarCloseButton = null;
    target.toolbarTitle = null;
    target.chatRoomRecyclerView = null;
    target.recordingView = null;
    target.otherUserProfile = null;
    target.currentUserProfile = null;
    target.messageGif = null;
    target.headerTitle = null;
    target.typingInfo = null;
    target.InfoTxt = null;
  }
}
