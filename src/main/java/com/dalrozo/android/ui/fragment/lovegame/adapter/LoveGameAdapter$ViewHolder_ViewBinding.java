/*
 * Connects a LoveGameAdapter.ViewHolder's fields to the views of its item layout and later
 * detaches them. The constructor looks up each id inside the given source view. Unbind sets the
 * fields back to null and works once per binding; a second call throws.
 */
package com.dalrozo.android.ui.fragment.lovegame.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.dalrozo.android.R;

public class LoveGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoveGameAdapter.ViewHolder target;

  public LoveGameAdapter$ViewHolder_ViewBinding(LoveGameAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast, and the
    // quoted field name goes into that error message.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'profileImageView'", LoaderImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'nameTxt'", TextView.class);
    target.locationNameTxt = Utils.findRequiredViewAsType(source, R.id.item_city, "field 'locationNameTxt'", TextView.class);
    target.reportUser = Utils.findRequiredViewAsType(source, R.id.reportUser, "field 'reportUser'", ImageView.class);
    target.sensitiveView = Utils.findRequiredView(source, R.id.sensitive_view, "field 'sensitiveView'");
  }

  @Override
  public void unbind() {
    LoveGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.nameTxt = null;
    target.locationNameTxt = null;
    target.reportUser = null;
    target.sensitiveView = null;
  }
}
