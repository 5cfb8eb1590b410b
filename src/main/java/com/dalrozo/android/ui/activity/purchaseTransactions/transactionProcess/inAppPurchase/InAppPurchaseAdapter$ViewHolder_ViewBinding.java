/*
 * Binds the five views of one coin package row to its ViewHolder's fields by id, and sets them
 * back to null on unbind.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class InAppPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InAppPurchaseAdapter.ViewHolder target;

  public InAppPurchaseAdapter$ViewHolder_ViewBinding(InAppPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.token_view = Utils.findRequiredViewAsType(source, R.id.token_view, "field 'token_view'", CardView.class);
    // The discount marker is bound as a plain View because the holder only toggles its visibility.
    target.discounted_view = Utils.findRequiredView(source, R.id.discounted_view, "field 'discounted_view'");
    target.coin_title = Utils.findRequiredViewAsType(source, R.id.coin_title, "field 'coin_title'", TextView.class);
    target.coin_price = Utils.findRequiredViewAsType(source, R.id.coin_price, "field 'coin_price'", TextView.class);
    target.old_coin_price = Utils.findRequiredViewAsType(source, R.id.old_coin_price, "field 'old_coin_price'", TextView.class);
  }

  @Override
  public void unbind() {
    InAppPurchaseAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.token_view = null;
    target.discounted_view = null;
    target.coin_title = null;
    target.coin_price = null;
    target.old_coin_price = null;
  }
}
