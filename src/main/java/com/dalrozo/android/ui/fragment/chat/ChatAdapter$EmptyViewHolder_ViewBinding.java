/*
 * Finds the empty-row title TextView in the inflated view and assigns it to an EmptyViewHolder,
 * then clears it on unbind. Unbind may run only once, because the target is set to null after the
 * first call.
 */
package com.dalrozo.android.ui.fragment.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class ChatAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.EmptyViewHolder target;

  @UiThread
  public ChatAdapter$EmptyViewHolder_ViewBinding(ChatAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // A missing emptyItemTitle id, or a view that is not a TextView, makes binding fail here, and
    // the quoted field name appears in the error.
    target.emptyItemTitle = Utils.findRequiredViewAsType(source, R.id.emptyItemTitle, "field 'emptyItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyItemTitle = null;
  }
}
