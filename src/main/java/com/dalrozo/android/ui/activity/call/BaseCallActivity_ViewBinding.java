/*
 * ButterKnife binding for BaseCallActivity. It finds the image, four text views and the end button
 * by id under the decor view or a given root and stores them in the activity's fields; unbind
 * clears them all. A missing id makes the lookup throw.
 */
package com.dalrozo.android.ui.activity.call;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class BaseCallActivity_ViewBinding implements Unbinder {
  private BaseCallActivity target;

  public BaseCallActivity_ViewBinding(BaseCallActivity target) {
    // The decor view holds the content set by setContentView, which must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseCallActivity_ViewBinding(BaseCallActivity target, View source) {
    this.target = target;

    target.userImage = Utils.findRequiredViewAsType(source, R.id.call_user_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.call_user_name, "field 'userName'", TextView.class);
    target.callStatus = Utils.findRequiredViewAsType(source, R.id.call_status, "field 'callStatus'", TextView.class);
    target.callTimer = Utils.findRequiredViewAsType(source, R.id.call_timer, "field 'callTimer'", TextView.class);
    target.callFee = Utils.findRequiredViewAsType(source, R.id.call_fee, "field 'callFee'", TextView.class);
    target.endButton = Utils.findRequiredView(source, R.id.call_end_button, "field 'endButton'");
  }

  @Override
  public void unbind() {
    BaseCallActivity target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared so that any later unbind fails the check
    // above.
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.callStatus = null;
    target.callTimer = null;
    target.callFee = null;
    target.endButton = null;
  }
}
