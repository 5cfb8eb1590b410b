/*
 * Butter Knife binding for FriendFragment. The constructor finds four views under the given root
 * and writes them into the fragment's fields. unbind() sets those fields back to null and may run
 * only once.
 */
package com.dalrozo.android.ui.fragment.friend;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class; the quoted field name appears in that error.
    target.friendShipRecyclerView = Utils.findRequiredViewAsType(source, R.id.friendship_recyclerView, "field 'friendShipRecyclerView'", RecyclerView.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FriendFragment target = this.target;
    // target is copied to a local and the field is then nulled, so a second unbind() reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendShipRecyclerView = null;
    target.segmentControl = null;
    target.mSwipeRefreshLayout = null;
    target.toolbar = null;
  }
}
