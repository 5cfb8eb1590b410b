/*
 * ButterKnife binding that looks up each of the activity's eleven @BindView views by id under a
 * root view and stores it in the matching field. unbind nulls the same fields. After a successful
 * constructor, no bound field is null until unbind.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.dalrozo.android.R;

public class SubsPurchaseActivity_ViewBinding implements Unbinder {
  private SubsPurchaseActivity target;

  public SubsPurchaseActivity_ViewBinding(SubsPurchaseActivity target) {
    // The window's decor view serves as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SubsPurchaseActivity_ViewBinding(SubsPurchaseActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails at once with an error that names the field,
    // instead of leaving the field null.
    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.payOneWeek = Utils.findRequiredViewAsType(source, R.id.pay_one_week_price, "field 'payOneWeek'", RelativeLayout.class);
    target.payOneMonth = Utils.findRequiredViewAsType(source, R.id.pay_one_month_price, "field 'payOneMonth'", RelativeLayout.class);
    target.payThreeMonth = Utils.findRequiredViewAsType(source, R.id.pay_three_month_price, "field 'payThreeMonth'", RelativeLayout.class);
    target.paySixMonth = Utils.findRequiredViewAsType(source, R.id.pay_six_month_price, "field 'paySixMonth'", RelativeLayout.class);
    // The check marks are bound as plain View because the activity only changes their visibility.
    target.checkBtnOne = Utils.findRequiredView(source, R.id.check_btn_one, "field 'checkBtnOne'");
    target.checkBtnTwo = Utils.findRequiredView(source, R.id.check_btn_two, "field 'checkBtnTwo'");
    target.checkBtnThree = Utils.findRequiredView(source, R.id.check_btn_three, "field 'checkBtnThree'");
    target.checkBtnFour = Utils.findRequiredView(source, R.id.check_btn_four, "field 'checkBtnFour'");
    target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'subscribeButton'", MaterialButton.class);
    target.privacyPolicyCheck = Utils.findRequiredViewAsType(source, R.id.privacyPolicyCheck, "field 'privacyPolicyCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    SubsPurchaseActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbind.
    target.toolbarCloseButton = null;
    target.payOneWeek = null;
    target.payOneMonth = null;
    target.payThreeMonth = null;
    target.paySixMonth = null;
    target.checkBtnOne = null;
    target.checkBtnTwo = null;
    target.checkBtnThree = null;
    target.checkBtnFour = null;
    target.subscribeButton = null;
    target.privacyPolicyCheck = null;
  }
}
