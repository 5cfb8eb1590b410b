/*
 * Binds the close button and the premium status and start text views of SubsOrderSuccessActivity,
 * and nulls all three on unbind so the views are no longer referenced.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class SubsOrderSuccessActivity_ViewBinding implements Unbinder {
  private SubsOrderSuccessActivity target;

  public SubsOrderSuccessActivity_ViewBinding(SubsOrderSuccessActivity target) {
    // Uses the window's decor view as the root, so setContentView has to run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SubsOrderSuccessActivity_ViewBinding(SubsOrderSuccessActivity target, View source) {
    this.target = target;

    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.premiumStatus = Utils.findRequiredViewAsType(source, R.id.premium_status, "field 'premiumStatus'", TextView.class);
    // Each lookup fails at bind time if the id is absent or the view is not a TextView.
    target.premiumStart = Utils.findRequiredViewAsType(source, R.id.premium_start, "field 'premiumStart'", TextView.class);
  }

  @Override
  public void unbind() {
    SubsOrderSuccessActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.premiumStatus = null;
    target.premiumStart = null;
  }
}
