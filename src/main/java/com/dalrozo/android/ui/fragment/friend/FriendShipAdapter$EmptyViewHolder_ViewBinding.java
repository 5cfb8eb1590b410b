/*
 * Binds the empty-row holder's title field to the TextView with id emptyItemTitle in the row view,
 * and unbind clears that field again; unbind may run only once, because a second call finds the
 * target gone and throws IllegalStateException.
 */
package com.dalrozo.android.ui.fragment.friend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class FriendShipAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private FriendShipAdapter.EmptyViewHolder target;

  public FriendShipAdapter$EmptyViewHolder_ViewBinding(FriendShipAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.emptyItemTitle = Utils.findRequiredViewAsType(source, R.id.emptyItemTitle, "field 'emptyItemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendShipAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyItemTitle = null;
  }
}
