/*
 * Runs the first registration step. It collects a phone number or email, the password twice and an
 * age confirmation, and hands them to the presenter with the notification token and any referrer
 * details. onCreateView injects the presenter, binds the views, attaches the presenter and starts
 * the referrer lookup; the lookup's answer arrives later in onResponseOK. setUp then applies the
 * login mode from the arguments and wires the button, the policy links and the phone formatting.
 * The presenter replies through openMainActivity, and authorizationSuccessful runs the submission
 * again after either register call is authorized.
 */
package com.dalrozo.android.ui.fragment.register.registerOne;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.service.external.analytics.FirebaseAnalyticsHelper;
import com.dalrozo.android.service.external.onesignal.AppNotification;
import com.dalrozo.android.service.external.referrer.GoogleRefererHelper;
import com.dalrozo.android.service.external.referrer.RefererListener;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.ui.base.BaseFragment;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.utils.ClickSpan;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.PhoneTextFormatter;

import javax.inject.Inject;

public class RegisterOneStepFragment extends BaseFragment
    implements RegisterOneStepMvpView, RefererListener {

  public static final String TAG = "RegisterOneStepFragment";

  /**
   * Set by activityComponent.inject in onCreateView. It stays null, as do the bound views, when no
   * ActivityComponent is available.
   */
  @Inject
  RegisterOneStepMvpPresenter<RegisterOneStepMvpView> mPresenter;

  @BindView(R.id.nextStepButton)
  Button nextStepButton;
  @BindView(R.id.phoneNumberEdit)
  TextInputEditText phoneNumberEdit;
  @BindView(R.id.passwordEdit)
  TextInputEditText passwordEdit;
  @BindView(R.id.passwordAgainEdit)
  TextInputEditText passwordAgainEdit;
  @BindView(R.id.privacyPolicyCheck)
  TextView privacyPolicyCheck;
  @BindView(R.id.countryCodePicker)
  CountryCodePicker countryCodePicker;
  @BindView(R.id.emailEdit)
  TextInputEditText emailEdit;
  @BindView(R.id.emailPlaceHolder)
  TextInputLayout emailPlaceHolder;
  @BindView(R.id.phoneNumberView)
  View phoneNumberView;
  @BindView(R.id.chkAge)
  CheckBox chkAge;

  /**
   * Filled by onResponseOK when the referrer lookup answers. Until then, null is sent with the
   * registration.
   */
  private RefererDetailsInfo refererDetailsInfo;

  /**
   * Stays in phone mode unless setUp finds a "loggedInMode" argument. That argument's text must
   * name a LoggedInMode constant, or valueOf throws.
   */
  DataManager.LoggedInMode selectedLoggedMode =
      DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER;
  private String  notificationCurrentToken     = "";
  private PhoneTextFormatter phoneTextFormatter;

  public static RegisterOneStepFragment newInstance(Bundle args) {
    RegisterOneStepFragment fragment = new RegisterOneStepFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View viewRoot = inflater.inflate(R.layout.fragment_register_step_one, container, false);
    ActivityComponent activityComponent = getActivityComponent();
    // Without a component, nothing is injected, bound or started, but the inflated view is still
    // returned.
    if (activityComponent != null) {
      activityComponent.inject(this);
      setUnBinder(ButterKnife.bind(this, viewRoot));
      mPresenter.onAttach(this);
      setHasOptionsMenu(true);

      // Ref init
      GoogleRefererHelper googleReferer = GoogleRefererHelper.getInstance(getContext());
      googleReferer.initialize();
      googleReferer.setRefererListener(this);
      googleReferer.start();

      // Firebase init
      FirebaseAnalyticsHelper.getInstance(getContext());
    }
    return viewRoot;
  }

  @Override
  protected void setUp(View view) {
    // Notification token
    notificationCurrentToken = AppNotification.getInstance(getContext()).getToken();

    // Get user selected type
    if (getBundleData("loggedInMode") != null) {
      selectedLoggedMode =
          DataManager.LoggedInMode.valueOf(getBundleData("loggedInMode"));
      onChangeLoggedMode();
    }

    nextStepButton.setOnClickListener(
        v -> onHandleNextStep());


    /////////////// Click to policy documents ///////////////
    ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_1), () -> {
      Intent intent = UserPolicyActivity.getStartIntent(getActivity());
      startActivity(intent);
      getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    });

    ClickSpan.clickify(privacyPolicyCheck,getString(R.string.policy_clickable_part_2), () -> {
      Intent intent = PrivacyActivity.getStartIntent(getActivity());
      startActivity(intent);
      getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    });

    ClickSpan.clickify(privacyPolicyCheck,getString(R.string.policy_clickable_part_3), () -> {
      Intent intent = KVKKTextActivity.getStartIntent(getActivity());
      startActivity(intent);
      getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    });
    /////////////// Click to policy documents ///////////////


    /////////////// Check phone writer for TR ///////////////
    countryCodePicker.setOnCountryChangeListener(() -> {
      phoneNumberEdit.requestFocus();
      editPhoneTxtFormat(true);
    });

    phoneNumberEdit.setOnFocusChangeListener((v, hasFocus) -> {
      editPhoneTxtFormat(hasFocus);
    });

    // Focusing the field at start lets the focus listener above apply the format for the initial
    // country.
    phoneNumberEdit.requestFocus();
    /////////////// Check phone writer for TR ///////////////
  }

  /**
   * Also re-run from authorizationSuccessful after either register call is authorized. It uses the
   * mode setUp chose, the phone default when no "loggedInMode" argument was passed.
   */
  void onHandleNextStep() {
    String password = passwordEdit.getText().toString();
    String passwordRepeat = passwordAgainEdit.getText().toString();
    String phoneNumber = phoneNumberEdit.getText().toString();
    String clearTxtNumber = CommonUtils.clearOnlyNumber(phoneNumber);
    String phoneCode = countryCodePicker.getSelectedCountryCode();

    String idToken = getBundleData("idToken");
    DataManager.LoggedInMode loggedInMode = selectedLoggedMode;

    if(notificationCurrentToken == null) {
      notificationCurrentToken = ""; // Handle to null
    }

    String emailText = emailEdit.getText().toString();

    // The fragment makes no checks itself. The raw field values, the selected mode, the argument
    // token and chkAge's state all go to the presenter.
    mPresenter.onHandleRegistrationFinish(
        getActivity(),
        loggedInMode,
        phoneCode,
        clearTxtNumber,
        password,
        passwordRepeat,
        emailText,
        idToken,
        notificationCurrentToken,
        refererDetailsInfo,
        chkAge.isChecked()
    );
  }

  @Override
  public void onResponseOK(RefererDetailsInfo refererDetailsInfo) {
    this.refererDetailsInfo = refererDetailsInfo;
  }

  void editPhoneTxtFormat(boolean hasFocus) {
    if (hasFocus) {
      // For the TR country code, the field gets the fixed "### ### ####" mask and a sample hint,
      // and the picker stops tracking it. Any other country hands the field to the picker's
      // carrier-number handling.
      if(countryCodePicker.getSelectedCountryNameCode().equals("TR")) {
        // One formatter at a time: the one of an earlier focus is taken off first.
        phoneNumberEdit.removeTextChangedListener(phoneTextFormatter);
        phoneTextFormatter = new PhoneTextFormatter(phoneNumberEdit, "### ### ####");
        phoneNumberEdit.addTextChangedListener(phoneTextFormatter);
        countryCodePicker.deregisterCarrierNumberEditText();
        phoneNumberEdit.setHint("örn: 545 111 11 11");
      } else {
        countryCodePicker.registerCarrierNumberEditText(phoneNumberEdit);
      }
    } else {
      // When the field loses focus, the hint is cleared and the picker is detached, whatever
      // country is selected.
      phoneNumberEdit.setHint("");
      countryCodePicker.deregisterCarrierNumberEditText();
    }
  }

  // ### Change register mode
  private void onChangeLoggedMode() {
    // Phone mode shows only the phone row; every other mode shows only the email field.
    if(selectedLoggedMode == DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER) { // Phone number login
      emailPlaceHolder.setVisibility(View.GONE);
      phoneNumberView.setVisibility(View.VISIBLE);
    } else { // Other register
      emailPlaceHolder.setVisibility(View.VISIBLE);
      phoneNumberView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onResponseError(int errorMsg) { }


  /////////////// ### Login success response
  @Override
  public void openMainActivity() {
    // The withRegistration extra is the string "true", not a boolean. finish() removes this screen
    // so that Back does not return to it.
    Intent intent = MainActivity.getStartIntent(getActivity());
    intent.putExtra("withRegistration", "true");
    getActivity().startActivity(intent);
    getActivity().finish();
  }

  @Override
  public void authorizationSuccessful(String apiCallName) {
    super.authorizationSuccessful(apiCallName);
    // Only these two call names trigger a new submission; other names get only the base handling.
    switch (apiCallName) {
      case "doRegisterWithEmailAddressApiCall":
      case "doRegisterWithPhoneNumberApiCall":
        onHandleNextStep();
        break;
    }
  }
}
