/*
 * ButterKnife binding for the activity's three views. The constructor looks each view up by id in
 * the given source, or in the window's decor view by default. findRequiredViewAsType throws if a
 * view is missing or has the wrong type. unbind clears the fields and may be called only once.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class InAppPurchaseSpecialOffersActivity_ViewBinding implements Unbinder {
  private InAppPurchaseSpecialOffersActivity target;

  public InAppPurchaseSpecialOffersActivity_ViewBinding(
      InAppPurchaseSpecialOffersActivity target) {
    // With no source given, the lookup uses the full window decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public InAppPurchaseSpecialOffersActivity_ViewBinding(InAppPurchaseSpecialOffersActivity target,
      View source) {
    this.target = target;

    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.inAppTokenRecyclerView = Utils.findRequiredViewAsType(source, R.id.inAppTokenRecyclerView, "field 'inAppTokenRecyclerView'", RecyclerView.class);
    target.privacyPolicyCheck = Utils.findRequiredViewAsType(source, R.id.privacyPolicyCheck, "field 'privacyPolicyCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    InAppPurchaseSpecialOffersActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.inAppTokenRecyclerView = null;
    target.privacyPolicyCheck = null;
  }
}
