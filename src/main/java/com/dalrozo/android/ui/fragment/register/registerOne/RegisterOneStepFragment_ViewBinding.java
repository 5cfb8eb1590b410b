/*
 * Links the ten view fields of RegisterOneStepFragment to views found by id in the inflated
 * layout, and clears them again later. The constructor stops at the first view that is missing or
 * of the wrong type, and the error names the field. Unbind drops the target reference and then
 * nulls every field. A second unbind throws because the target is already gone.
 */
package com.dalrozo.android.ui.fragment.register.registerOne;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.dalrozo.android.R;

public class RegisterOneStepFragment_ViewBinding implements Unbinder {
  private RegisterOneStepFragment target;

  public RegisterOneStepFragment_ViewBinding(RegisterOneStepFragment target, View source) {
    this.target = target;

    // Each lookup searches only within the source view, so all ten ids must exist in
    // fragment_register_step_one.
    target.nextStepButton = Utils.findRequiredViewAsType(source, R.id.nextStepButton, "field 'nextStepButton'", Button.class);
    target.phoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.phoneNumberEdit, "field 'phoneNumberEdit'", TextInputEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", TextInputEditText.class);
    target.passwordAgainEdit = Utils.findRequiredViewAsType(source, R.id.passwordAgainEdit, "field 'passwordAgainEdit'", TextInputEditText.class);
    target.privacyPolicyCheck = Utils.findRequiredViewAsType(source, R.id.privacyPolicyCheck, "field 'privacyPolicyCheck'", TextView.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", TextInputEditText.class);
    target.emailPlaceHolder = Utils.findRequiredViewAsType(source, R.id.emailPlaceHolder, "field 'emailPlaceHolder'", TextInputLayout.class);
    // phoneNumberView is looked up as a plain View, so any view type with that id is accepted.
    target.phoneNumberView = Utils.findRequiredView(source, R.id.phoneNumberView, "field 'phoneNumberView'");
    target.chkAge = Utils.findRequiredViewAsType(source, R.id.chkAge, "field 'chkAge'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared after the binding lets go of it.
    RegisterOneStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference stops the fragment from keeping a destroyed view hierarchy reachable
    // while the fragment itself lives on.
    target.nextStepButton = null;
    target.phoneNumberEdit = null;
    target.passwordEdit = null;
    target.passwordAgainEdit = null;
    target.privacyPolicyCheck = null;
    target.countryCodePicker = null;
    target.emailEdit = null;
    target.emailPlaceHolder = null;
    target.phoneNumberView = null;
    target.chkAge = null;
  }
}
