/*
 * Binds the close button, old-price label and buy button of the one-offer activity by id, and
 * unbind() clears them. The one-argument constructor uses the window's decor view as the root, so
 * the layout must already be set, as setContentView is before ButterKnife.bind in onCreate.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.dalrozo.android.R;

public class InAppPurchaseSpecialOneOfferActivity_ViewBinding implements Unbinder {
  private InAppPurchaseSpecialOneOfferActivity target;

  public InAppPurchaseSpecialOneOfferActivity_ViewBinding(InAppPurchaseSpecialOneOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InAppPurchaseSpecialOneOfferActivity_ViewBinding(InAppPurchaseSpecialOneOfferActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing or the view has a different type, naming
    // the field in the message.
    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.inAppBuy = Utils.findRequiredViewAsType(source, R.id.in_app_buy, "field 'inAppBuy'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    InAppPurchaseSpecialOneOfferActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.oldPrice = null;
    target.inAppBuy = null;
  }
}
