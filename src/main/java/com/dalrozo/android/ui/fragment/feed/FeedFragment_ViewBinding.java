/*
 * ButterKnife view binding for the feed fragment. The constructor looks up the toolbar, the feed
 * and story lists, the refresh container, the segment control and the premium and coin buttons,
 * and writes each into the fragment field of the same name.
 */
package com.dalrozo.android.ui.fragment.feed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  public FeedFragment_ViewBinding(FeedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // class, so layout changes fail here, at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recyclerview, "field 'feedRecyclerView'", RecyclerView.class);
    target.storyRecyclerView = Utils.findRequiredViewAsType(source, R.id.story_recyclerview, "field 'storyRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segmentControl, "field 'segmentControl'", SegmentControl.class);
    target.btnPremium = Utils.findRequiredViewAsType(source, R.id.btnPremium, "field 'btnPremium'", ImageView.class);
    target.btnCoin = Utils.findRequiredViewAsType(source, R.id.btnCoin, "field 'btnCoin'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.toolbar = null;
    target.feedRecyclerView = null;
    target.storyRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.segmentControl = null;
    target.btnPremium = null;
    target.btnCoin = null;
  }
}
