/*
 * Connects OtherUserActivity's view fields to the views in its layout and later releases them. The
 * one-argument constructor searches the window's decor view, while the two-argument form searches
 * any root it is given. Each id is looked up and cast to the field's type, so a missing id or a
 * wrong view class fails at bind time rather than on first use. unbind sets every field and the
 * stored target to null, so the activity holds no view references after teardown, and a second
 * unbind throws.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glide.slider.library.SliderLayout;
import com.google.android.material.button.MaterialButton;
import com.dalrozo.android.R;

import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public class OtherUserActivity_ViewBinding implements Unbinder {
  private OtherUserActivity target;

  public OtherUserActivity_ViewBinding(OtherUserActivity target) {
    // Searching the decor view covers the whole window, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OtherUserActivity_ViewBinding(OtherUserActivity target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is absent, and the quoted
    // field name appears in that error message.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", NestedScrollView.class);
    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", ImageView.class);
    target.userKissing = Utils.findRequiredViewAsType(source, R.id.userKissing, "field 'userKissing'", ImageView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.userNameTxt, "field 'userNameTxt'", TextView.class);
    target.cityTxt = Utils.findRequiredViewAsType(source, R.id.cityTxt, "field 'cityTxt'", TextView.class);
    target.aboutTxt = Utils.findRequiredViewAsType(source, R.id.aboutTxt, "field 'aboutTxt'", TextView.class);
    target.messageSendButton = Utils.findRequiredViewAsType(source, R.id.messageSendButton, "field 'messageSendButton'", MaterialButton.class);
    target.friendRequestSendButton = Utils.findRequiredViewAsType(source, R.id.friendRequestSendButton, "field 'friendRequestSendButton'", MaterialButton.class);
    target.friendRequestCancelButton = Utils.findRequiredViewAsType(source, R.id.friendRequestCancelButton, "field 'friendRequestCancelButton'", MaterialButton.class);
    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderLayout.class);
    // Field names and ids differ here: whatsappAccountButton binds to the whatsappButton id, and
    // the Instagram and Facebook buttons follow the same pattern.
    target.whatsappAccountButton = Utils.findRequiredViewAsType(source, R.id.whatsappButton, "field 'whatsappAccountButton'", MaterialButton.class);
    target.instagramAccountButton = Utils.findRequiredViewAsType(source, R.id.instagramButton, "field 'instagramAccountButton'", MaterialButton.class);
    target.facebookAccountButton = Utils.findRequiredViewAsType(source, R.id.facebookButton, "field 'facebookAccountButton'", MaterialButton.class);
    target.videoCallButton = Utils.findRequiredViewAsType(source, R.id.videoCallButton, "field 'videoCallButton'", MaterialButton.class);
    target.voiceCallButton = Utils.findRequiredViewAsType(source, R.id.voiceCallButton, "field 'voiceCallButton'", MaterialButton.class);
    // buttonsView, contactView and blockedView are bound as plain View, so no cast is made and any
    // view class fits.
    target.buttonsView = Utils.findRequiredView(source, R.id.buttons_view, "field 'buttonsView'");
    target.contactView = Utils.findRequiredView(source, R.id.contact_view, "field 'contactView'");
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", ThemedToggleButtonGroup.class);
    target.blockedView = Utils.findRequiredView(source, R.id.blocked_view, "field 'blockedView'");
    target.blockedText = Utils.findRequiredViewAsType(source, R.id.blocked_text, "field 'blockedText'", TextView.class);
    target.blockUser = Utils.findRequiredViewAsType(source, R.id.block_user, "field 'blockUser'", TextView.class);
    target.reportUser = Utils.findRequiredViewAsType(source, R.id.report_user, "field 'reportUser'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherUserActivity target = this.target;
    // Checking target and then clearing it makes unbind work only once; the fields below are
    // cleared through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set to null here; a field added there must also be
    // added here, or the activity keeps that view referenced.
    target.mainView = null;
    target.toolbarCloseButton = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.imageProfile = null;
    target.userKissing = null;
    target.userNameTxt = null;
    target.cityTxt = null;
    target.aboutTxt = null;
    target.messageSendButton = null;
    target.friendRequestSendButton = null;
    target.friendRequestCancelButton = null;
    target.imageSlider = null;
    target.whatsappAccountButton = null;
    target.instagramAccountButton = null;
    target.facebookAccountButton = null;
    target.videoCallButton = null;
    target.voiceCallButton = null;
    target.buttonsView = null;
    target.contactView = null;
    target.tags = null;
    target.blockedView = null;
    target.blockedText = null;
    target.blockUser = null;
    target.reportUser = null;
  }
}
