/*
 * Binds VisitActivity's close button and visitor list to its fields, and clears them again on
 * unbind.
 */
package com.dalrozo.android.ui.activity.menu.visit;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class VisitActivity_ViewBinding implements Unbinder {
  private VisitActivity target;

  public VisitActivity_ViewBinding(VisitActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VisitActivity_ViewBinding(VisitActivity target, View source) {
    this.target = target;

    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.visitRecyclerView = Utils.findRequiredViewAsType(source, R.id.visit_recyclerview, "field 'visitRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitActivity target = this.target;
    // A second unbind fails fast, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.visitRecyclerView = null;
  }
}
