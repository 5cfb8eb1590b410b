/*
 * Looks up LikeActivity's three views by id, assigns them to its fields, and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view. Lookups fail at bind
 * time if an id is absent or its view has the wrong type.
 */
package com.dalrozo.android.ui.activity.menu.like;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class LikeActivity_ViewBinding implements Unbinder {
  private LikeActivity target;

  public LikeActivity_ViewBinding(LikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LikeActivity_ViewBinding(LikeActivity target, View source) {
    this.target = target;

    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.likeRecyclerView = Utils.findRequiredViewAsType(source, R.id.like_recyclerview, "field 'likeRecyclerView'", RecyclerView.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
  }

  @Override
  public void unbind() {
    LikeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.likeRecyclerView = null;
    target.segmentControl = null;
  }
}
