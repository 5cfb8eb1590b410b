/*
 * Connects ZoomActivity's close button and PhotoView fields to views in its layout, and sets them
 * back to null on unbind.
 */
package com.dalrozo.android.ui.activity.user.zoom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalrozo.android.R;

public class ZoomActivity_ViewBinding implements Unbinder {
  private ZoomActivity target;

  public ZoomActivity_ViewBinding(ZoomActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ZoomActivity_ViewBinding(ZoomActivity target, View source) {
    this.target = target;

    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    // Each lookup throws if the id is absent or the view has a different type.
    target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomImageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ZoomActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.zoomImageView = null;
  }
}
