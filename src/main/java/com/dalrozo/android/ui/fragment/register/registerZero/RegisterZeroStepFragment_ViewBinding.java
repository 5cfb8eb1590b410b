/*
 * ButterKnife binding that looks up the fragment's seven widgets by id when constructed and nulls
 * them again on unbind. Construction and unbind must pair once: a second unbind throws.
 */
package com.dalrozo.android.ui.fragment.register.registerZero;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class RegisterZeroStepFragment_ViewBinding implements Unbinder {
  private RegisterZeroStepFragment target;

  public RegisterZeroStepFragment_ViewBinding(RegisterZeroStepFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view is not of the requested type.
    target.signUpWithPhoneNumberButton = Utils.findRequiredViewAsType(source, R.id.signUpWithPhoneNumber, "field 'signUpWithPhoneNumberButton'", Button.class);
    target.signUpWithEmailButton = Utils.findRequiredViewAsType(source, R.id.signUpWithEmailAddress, "field 'signUpWithEmailButton'", Button.class);
    target.signUpWithFacebookButton = Utils.findRequiredViewAsType(source, R.id.signUpWithFacebook, "field 'signUpWithFacebookButton'", Button.class);
    target.signUpWithGoogleButton = Utils.findRequiredViewAsType(source, R.id.signUpWithGoogle, "field 'signUpWithGoogleButton'", Button.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'signIn'", Button.class);
    target.privacyPolicyCheck = Utils.findRequiredViewAsType(source, R.id.privacyPolicyCheck, "field 'privacyPolicyCheck'", TextView.class);
    target.chkAcceptPolicy = Utils.findRequiredViewAsType(source, R.id.chk_accept_policy, "field 'chkAcceptPolicy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterZeroStepFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.signUpWithPhoneNumberButton = null;
    target.signUpWithEmailButton = null;
    target.signUpWithFacebookButton = null;
    target.signUpWithGoogleButton = null;
    target.signIn = null;
    target.privacyPolicyCheck = null;
    target.chkAcceptPolicy = null;
  }
}
