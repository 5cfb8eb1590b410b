/*
 * Binds the nine view fields of FeedAdapter.ViewHolder to views in a feed row, looked up by id in
 * the source view, and clears them again on unbind. The constructor fills each field through
 * ButterKnife's Utils, whose "required" lookups fail with the quoted field name when the id is
 * missing or the view has another type. unbind can run once: it drops the target first and then
 * nulls every field, so a later call finds no target and throws.
 */
package com.dalrozo.android.ui.fragment.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.dalrozo.android.R;

public class FeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.ViewHolder target;

  public FeedAdapter$ViewHolder_ViewBinding(FeedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // text names the field in any failure message.
    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.userProfileImage, "field 'userProfileImage'", LoaderImageView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.userNameTxt, "field 'userNameTxt'", LoaderTextView.class);
    target.userAgeAndUserCityTxt = Utils.findRequiredViewAsType(source, R.id.userAgeAndUserCityTxt, "field 'userAgeAndUserCityTxt'", LoaderTextView.class);
    target.boostMask = Utils.findRequiredViewAsType(source, R.id.boost_mask, "field 'boostMask'", ImageView.class);
    target.boostPlaceMask = Utils.findRequiredViewAsType(source, R.id.boost_place_mask, "field 'boostPlaceMask'", ImageView.class);
    target.boostTitle = Utils.findRequiredViewAsType(source, R.id.boost_title, "field 'boostTitle'", TextView.class);
    target.boostSubTitle = Utils.findRequiredViewAsType(source, R.id.boost_title_sub, "field 'boostSubTitle'", TextView.class);
    // The sensitive overlay is kept as a plain View, so no cast is needed.
    target.sensitiveView = Utils.findRequiredView(source, R.id.sensitive_view, "field 'sensitiveView'");
    target.premiumIcon = Utils.findRequiredViewAsType(source, R.id.premiumIcon, "field 'premiumIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder release its views after unbinding.
    target.userProfileImage = null;
    target.userNameTxt = null;
    target.userAgeAndUserCityTxt = null;
    target.boostMask = null;
    target.boostPlaceMask = null;
    target.boostTitle = null;
    target.boostSubTitle = null;
    target.sensitiveView = null;
    target.premiumIcon = null;
  }
}
