/*
 * Binds the four text views of one purchase-history row to a ViewHolder and later clears them. The
 * constructor looks up each view by id in the row's root view; unbind() nulls the same fields so
 * the holder stops referencing the views, and it can run only once per binding.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class TransactionHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionHistoryAdapter.ViewHolder target;

  public TransactionHistoryAdapter$ViewHolder_ViewBinding(TransactionHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is absent or is not a TextView, and
    // its message names the field.
    target.historyTitle = Utils.findRequiredViewAsType(source, R.id.history_title, "field 'historyTitle'", TextView.class);
    target.historyProduct = Utils.findRequiredViewAsType(source, R.id.history_product, "field 'historyProduct'", TextView.class);
    target.historyPrice = Utils.findRequiredViewAsType(source, R.id.history_price, "field 'historyPrice'", TextView.class);
    target.historyDate = Utils.findRequiredViewAsType(source, R.id.history_date, "field 'historyDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryAdapter.ViewHolder target = this.target;
    // A second unbind() on the same binding throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyTitle = null;
    target.historyProduct = null;
    target.historyPrice = null;
    target.historyDate = null;
  }
}
