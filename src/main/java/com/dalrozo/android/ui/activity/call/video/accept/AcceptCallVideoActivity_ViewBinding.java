package com.dalrozo.android.ui.activity.call.video.accept;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class AcceptCallVideoActivity_ViewBinding implements Unbinder {
  private AcceptCallVideoActivity target;

  public AcceptCallVideoActivity_ViewBinding(AcceptCallVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcceptCallVideoActivity_ViewBinding(AcceptCallVideoActivity target, View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.call_user_name, "field 'userName'", TextView.class);
    target.callStatus = Utils.findRequiredViewAsType(source, R.id.call_status, "field 'callStatus'", TextView.class);
    target.callTimer = Utils.findRequiredViewAsType(source, R.id.call_timer, "field 'callTimer'", TextView.class);
    target.acceptButton = Utils.findRequiredView(source, R.id.call_accept_button, "field 'acceptButton'");
    target.rejectButton = Utils.findRequiredView(source, R.id.call_reject_button, "field 'rejectButton'");
    target.endButton = Utils.findRequiredView(source, R.id.call_end_button, "field 'endButton'");
    target.giftButton = Utils.findRequiredView(source, R.id.call_gift_button, "field 'giftButton'");
    target.streamView = Utils.findRequiredViewAsType(source, R.id.call_stream_view, "field 'streamView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AcceptCallVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.callStatus = null;
    target.callTimer = null;
    target.acceptButton = null;
    target.rejectButton = null;
    target.endButton = null;
    target.giftButton = null;
    target.streamView = null;
  }
}
