/*
 * Binds and releases the gallery row's single image view: the constructor finds galleryImageView
 * in the row view and stores it on the holder, and unbind clears it again.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.dalrozo.android.R;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.ViewHolder target;

  public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.galleryImageView = Utils.findRequiredViewAsType(source, R.id.galleryImageView, "field 'galleryImageView'", LoaderImageView.class);
  }

  @Override
  public void unbind() {
    GalleryAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryImageView = null;
  }
}
