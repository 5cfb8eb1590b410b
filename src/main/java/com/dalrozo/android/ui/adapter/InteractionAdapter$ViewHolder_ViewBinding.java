/*
 * Looks up the five views of an InteractionAdapter row under the row view and stores them in the
 * holder's fields: profile image, name, city, elapsed time and blur overlay. unbind sets them all
 * to null and can run only once per binding.
 */
package com.dalrozo.android.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.dalrozo.android.R;

public class InteractionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteractionAdapter.ViewHolder target;

  public InteractionAdapter$ViewHolder_ViewBinding(InteractionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has a different type, so the
    // layout ids and these field types must change together.
    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.circle_profile_image, "field 'userProfileImage'", LoaderImageView.class);
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.circle_user_name, "field 'userNameTxt'", LoaderTextView.class);
    target.userCityTxt = Utils.findRequiredViewAsType(source, R.id.circle_city, "field 'userCityTxt'", LoaderTextView.class);
    target.differenceTime = Utils.findRequiredViewAsType(source, R.id.circle_difference_time, "field 'differenceTime'", LoaderTextView.class);
    target.blurImage = Utils.findRequiredViewAsType(source, R.id.notification_blur_image, "field 'blurImage'", LoaderImageView.class);
  }

  @Override
  public void unbind() {
    InteractionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above.
    this.target = null;

    target.userProfileImage = null;
    target.userNameTxt = null;
    target.userCityTxt = null;
    target.differenceTime = null;
    target.blurImage = null;
  }
}
