/*
 * ButterKnife binding for BaseAcceptCallActivity. The constructor looks up each annotated view by
 * id under the window's decor view, or under a given root, and assigns it to the activity's field;
 * unbind sets those fields back to null. The findRequiredView lookups throw if an id is absent.
 */
package com.dalrozo.android.ui.activity.call;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class BaseAcceptCallActivity_ViewBinding implements Unbinder {
  private BaseAcceptCallActivity target;

  public BaseAcceptCallActivity_ViewBinding(BaseAcceptCallActivity target) {
    // The decor view holds the content set by setContentView, which must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseAcceptCallActivity_ViewBinding(BaseAcceptCallActivity target, View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.call_user_name, "field 'userName'", TextView.class);
    target.callStatus = Utils.findRequiredViewAsType(source, R.id.call_status, "field 'callStatus'", TextView.class);
    target.callTimer = Utils.findRequiredViewAsType(source, R.id.call_timer, "field 'callTimer'", TextView.class);
    target.acceptButton = Utils.findRequiredView(source, R.id.call_accept_button, "field 'acceptButton'");
    target.rejectButton = Utils.findRequiredView(source, R.id.call_reject_button, "field 'rejectButton'");
    target.endButton = Utils.findRequiredView(source, R.id.call_end_button, "field 'endButton'");
    target.giftButton = Utils.findRequiredView(source, R.id.call_gift_button, "field 'giftButton'");
  }

  @Override
  public void unbind() {
    BaseAcceptCallActivity target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind fails the check above.
    this.target = null;

    target.userName = null;
    target.callStatus = null;
    target.callTimer = null;
    target.acceptButton = null;
    target.rejectButton = null;
    target.endButton = null;
    target.giftButton = null;
  }
}
