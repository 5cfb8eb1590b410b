package com.dalrozo.android.ui.activity.call.voice.accept;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class AcceptCallVoiceActivity_ViewBinding implements Unbinder {
  private AcceptCallVoiceActivity target;

  public AcceptCallVoiceActivity_ViewBinding(AcceptCallVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcceptCallVoiceActivity_ViewBinding(AcceptCallVoiceActivity target, View source) {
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
    AcceptCallVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
