/*
 * Binds InAppOrderSuccessActivity's close button and balance text to its fields, and nulls them on
 * unbind so the activity stops holding those views.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class InAppOrderSuccessActivity_ViewBinding implements Unbinder {
  private InAppOrderSuccessActivity target;

  public InAppOrderSuccessActivity_ViewBinding(InAppOrderSuccessActivity target) {
    // Views are looked up in the decor view, so the layout must be set before binding, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public InAppOrderSuccessActivity_ViewBinding(InAppOrderSuccessActivity target, View source) {
    this.target = target;

    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    // The id must resolve to a TextView, or binding fails during onCreate.
    target.orderBalance = Utils.findRequiredViewAsType(source, R.id.order_balance, "field 'orderBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    InAppOrderSuccessActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.orderBalance = null;
  }
}
