/*
 * Binds LoginActivity's view fields for Butter Knife and clears them again. The constructor looks
 * up each field by its view id under a root view and assigns it. unbind drops the target and nulls
 * every field that was set, and may run only once per binding.
 */
package com.dalrozo.android.ui.activity.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.dalrozo.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, lookups start at the window's decor view, so setContentView must already
    // have run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field when the id is absent under the root or the
    // view has another type; the quoted names appear only in those messages.
    target.phoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.phoneNumberEdit, "field 'phoneNumberEdit'", TextInputEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", TextInputEditText.class);
    // The signIn id goes to registerButton and signUp to loginButton, matching the annotations in
    // LoginActivity.
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'registerButton'", Button.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'loginButton'", Button.class);
    target.forgotPassBtn = Utils.findRequiredViewAsType(source, R.id.forgotPassBtn, "field 'forgotPassBtn'", TextView.class);
    target.privacyPolicyCheck = Utils.findRequiredViewAsType(source, R.id.privacyPolicyCheck, "field 'privacyPolicyCheck'", TextView.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.signInWithFacebookButton = Utils.findRequiredViewAsType(source, R.id.signInWithFacebook, "field 'signInWithFacebookButton'", Button.class);
    target.signInWithGoogleButton = Utils.findRequiredViewAsType(source, R.id.signInWithGoogle, "field 'signInWithGoogleButton'", Button.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", TextInputEditText.class);
    target.emailPlaceHolder = Utils.findRequiredViewAsType(source, R.id.emailPlaceHolder, "field 'emailPlaceHolder'", TextInputLayout.class);
    // Kept as a plain View, so no type check is made for it.
    target.phoneNumberView = Utils.findRequiredView(source, R.id.phoneNumberView, "field 'phoneNumberView'");
    target.signInWithEmailButton = Utils.findRequiredViewAsType(source, R.id.signInWithEmailAddress, "field 'signInWithEmailButton'", Button.class);
    target.signInWithPhoneNumber = Utils.findRequiredViewAsType(source, R.id.signInWithPhoneNumber, "field 'signInWithPhoneNumber'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEdit = null;
    target.passwordEdit = null;
    target.registerButton = null;
    target.loginButton = null;
    target.forgotPassBtn = null;
    target.privacyPolicyCheck = null;
    target.countryCodePicker = null;
    target.signInWithFacebookButton = null;
    target.signInWithGoogleButton = null;
    target.emailEdit = null;
    target.emailPlaceHolder = null;
    target.phoneNumberView = null;
    target.signInWithEmailButton = null;
    target.signInWithPhoneNumber = null;
  }
}
