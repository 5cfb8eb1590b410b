/*
 * Binding for the incoming voice screen. It binds no views of its own and leaves all lookups to
 * the base incoming-call binding; the one-argument form searches the decor view.
 */
package com.dalrozo.android.ui.activity.call.voice.accept;

import android.view.View;

import com.dalrozo.android.ui.activity.call.BaseAcceptCallActivity_ViewBinding;

public class AcceptCallVoiceActivity_ViewBinding extends BaseAcceptCallActivity_ViewBinding {
  public AcceptCallVoiceActivity_ViewBinding(AcceptCallVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcceptCallVoiceActivity_ViewBinding(AcceptCallVoiceActivity target, View source) {
    super(target, source);
  }
}
