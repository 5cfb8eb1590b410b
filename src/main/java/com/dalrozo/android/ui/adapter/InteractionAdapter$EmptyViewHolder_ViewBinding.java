/*
 * Binds the emptyItemTitle text view of InteractionAdapter's placeholder row, searching under the
 * row view passed in as source, and clears it on unbind.
 */
package com.dalrozo.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class InteractionAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private InteractionAdapter.EmptyViewHolder target;

  public InteractionAdapter$EmptyViewHolder_ViewBinding(InteractionAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.emptyItemTitle = Utils.findRequiredViewAsType(source, R.id.emptyItemTitle, "field 'emptyItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InteractionAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, so a double release shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyItemTitle = null;
  }
}
