/*
 * Looks up the seven views the activity marks with @BindView and assigns them to its fields, then
 * clears them on unbind. Views are searched under the given source view, which defaults to the
 * window's decor view, so the layout must already be set. Each lookup throws an exception naming
 * the field if the id is absent or the view has a different type.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class TransactionHistoryActivity_ViewBinding implements Unbinder {
  private TransactionHistoryActivity target;

  public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target) {
    // For an activity, the whole window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target, View source) {
    this.target = target;

    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.myPurchaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_purchase_recyclerView, "field 'myPurchaseRecyclerView'", RecyclerView.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceTxt'", TextView.class);
    target.giftCoinsTxt = Utils.findRequiredViewAsType(source, R.id.giftCoins, "field 'giftCoinsTxt'", TextView.class);
    target.spentCoinsTxt = Utils.findRequiredViewAsType(source, R.id.spentCoins, "field 'spentCoinsTxt'", TextView.class);
    target.inAppRestoreAll = Utils.findRequiredViewAsType(source, R.id.in_app_restore_all, "field 'inAppRestoreAll'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryActivity target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.toolbarCloseButton = null;
    target.myPurchaseRecyclerView = null;
    target.segmentControl = null;
    target.balanceTxt = null;
    target.giftCoinsTxt = null;
    target.spentCoinsTxt = null;
    target.inAppRestoreAll = null;
  }
}
