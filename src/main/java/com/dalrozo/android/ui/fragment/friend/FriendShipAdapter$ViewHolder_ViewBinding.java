/*
 * Wires the seven view fields of a friend row holder to views looked up by id in the inflated row,
 * and releases them all on unbind. The constructor needs a row that holds every listed id with the
 * listed type, since findRequiredViewAsType throws when a view is missing. Two ids differ from
 * their field names: the cancel button comes from friendCancelSendButton and the blur overlay from
 * notification_blur_image.
 */
package com.dalrozo.android.ui.fragment.friend;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.button.MaterialButton;
import com.dalrozo.android.R;

public class FriendShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendShipAdapter.ViewHolder target;

  /**
   * Runs once per holder, from the holder's own constructor, so the fields are set before any
   * bind.
   */
  public FriendShipAdapter$ViewHolder_ViewBinding(FriendShipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.friendCardView = Utils.findRequiredViewAsType(source, R.id.friend_view, "field 'friendCardView'", CardView.class);
    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.friend_profile_image, "field 'userProfileImage'", LoaderImageView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.friend_user_name, "field 'userNameTxt'", LoaderTextView.class);
    target.userCityTxt = Utils.findRequiredViewAsType(source, R.id.friend_user_city, "field 'userCityTxt'", LoaderTextView.class);
    target.friendRequestSendButton = Utils.findRequiredViewAsType(source, R.id.friendRequestSendButton, "field 'friendRequestSendButton'", MaterialButton.class);
    target.friendRequestCancelButton = Utils.findRequiredViewAsType(source, R.id.friendCancelSendButton, "field 'friendRequestCancelButton'", MaterialButton.class);
    target.blurImage = Utils.findRequiredViewAsType(source, R.id.notification_blur_image, "field 'blurImage'", LoaderImageView.class);
  }

  @Override
  public void unbind() {
    FriendShipAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the holder from keeping the row's views alive after unbind.
    target.friendCardView = null;
    target.userProfileImage = null;
    target.userNameTxt = null;
    target.userCityTxt = null;
    target.friendRequestSendButton = null;
    target.friendRequestCancelButton = null;
    target.blurImage = null;
  }
}
