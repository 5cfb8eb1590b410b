/*
 * Binds the views of a chat row's ViewHolder: the constructor looks up ten child views of the
 * inflated row by id and stores each one in the holder's matching field, and unbind sets those
 * fields back to null. ButterKnife.bind in the holder's constructor creates it, and unbind may run
 * only once per binding.
 */
package com.dalrozo.android.ui.activity.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.dalrozo.android.R;

public class ChatRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get set; it is null after unbind.
   */
  private ChatRoomAdapter.ViewHolder target;

  public ChatRoomAdapter$ViewHolder_ViewBinding(ChatRoomAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error quoting the field name when the row layout lacks the id or
    // the view is not of the requested type, so a layout change surfaces at bind time rather than
    // as a later null field.
    target.leftFrameView = Utils.findRequiredViewAsType(source, R.id.chat_left_view, "field 'leftFrameView'", FrameLayout.class);
    target.leftMessageText = Utils.findRequiredViewAsType(source, R.id.chat_left_message_text, "field 'leftMessageText'", TextView.class);
    target.leftCreationDate = Utils.findRequiredViewAsType(source, R.id.chat_left_creation_date, "field 'leftCreationDate'", TextView.class);
    target.leftMessageImage = Utils.findRequiredViewAsType(source, R.id.chat_left_message_image, "field 'leftMessageImage'", LoaderImageView.class);
    target.leftMessageVideo = Utils.findRequiredViewAsType(source, R.id.chat_left_message_video, "field 'leftMessageVideo'", VideoView.class);
    target.rightFrameView = Utils.findRequiredViewAsType(source, R.id.chat_right_view, "field 'rightFrameView'", FrameLayout.class);
    target.rightMessageText = Utils.findRequiredViewAsType(source, R.id.chat_right_message_text, "field 'rightMessageText'", TextView.class);
    target.rightCreationDate = Utils.findRequiredViewAsType(source, R.id.chat_right_creation_date, "field 'rightCreationDate'", TextView.class);
    target.rightMessageImage = Utils.findRequiredViewAsType(source, R.id.chat_right_message_image, "field 'rightMessageImage'", LoaderImageView.class);
    target.rightMessageVideo = Utils.findRequiredViewAsType(source, R.id.chat_right_message_video, "field 'rightMessageVideo'", VideoView.class);
  }

  @Override
  public void unbind() {
    ChatRoomAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call nulled target on the next line before it
    // cleared the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftFrameView = null;
    target.leftMessageText = null;
    target.leftCreationDate = null;
    target.leftMessageImage = null;
    target.leftMessageVideo = null;
    target.rightFrameView = null;
    target.rightMessageText = null;
    target.rightCreationDate = null;
    target.rightMessageImage = null;
    target.rightMessageVideo = null;
  }
}
