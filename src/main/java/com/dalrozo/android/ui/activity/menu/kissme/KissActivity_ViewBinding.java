/*
 * Looks up the three views the activity uses by id inside a source view and stores them in the
 * activity's fields; unbind clears them again. The one-argument constructor searches the window's
 * decor view, so it only finds views after setContentView, as onCreate does.
 */
package com.dalrozo.android.ui.activity.menu.kissme;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class KissActivity_ViewBinding implements Unbinder {
  private KissActivity target;

  public KissActivity_ViewBinding(KissActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KissActivity_ViewBinding(KissActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type.
    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.kissRecyclerView = Utils.findRequiredViewAsType(source, R.id.kiss_recyclerview, "field 'kissRecyclerView'", RecyclerView.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
  }

  @Override
  public void unbind() {
    KissActivity target = this.target;
    // Clearing target below makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.kissRecyclerView = null;
    target.segmentControl = null;
  }
}
