/*
 * Outgoing voice call binding with no views of its own; the base outgoing-call binding does all
 * the lookups.
 */
package com.dalrozo.android.ui.activity.call.voice.call;

import android.view.View;

import com.dalrozo.android.ui.activity.call.BaseCallActivity_ViewBinding;

public class CallVoiceActivity_ViewBinding extends BaseCallActivity_ViewBinding {
  public CallVoiceActivity_ViewBinding(CallVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallVoiceActivity_ViewBinding(CallVoiceActivity target, View source) {
    super(target, source);
  }
}
