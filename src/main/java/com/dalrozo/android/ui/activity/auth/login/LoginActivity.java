/*
 * Runs the login screen: password login by phone number or email, plus Facebook and Google
 * sign-in, each handing the user's credentials and the push notification token to the injected
 * presenter. setUp wires every listener. selectedLoggedMode decides which field a password login
 * reads, and onChangeLoggedMode swaps the visible inputs to match. Facebook results reach their
 * callback through callbackManager in onActivityResult, while Google results come back through
 * googleSignInLauncher and are checked in updateUI. The presenter is attached in onCreate after
 * injection and view binding, and detached in onDestroy.
 */
package com.dalrozo.android.ui.activity.auth.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.service.external.onesignal.AppNotification;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordActivity;
import com.dalrozo.android.ui.activity.auth.register.RegisterActivity;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.utils.ClickSpan;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.PhoneTextFormatter;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;

public class LoginActivity extends BaseActivity implements LoginMvpView {
    /**
     * -1 is the value of Activity.RESULT_OK, so the launcher callback that compares the result
     * code with it only reads results from a Google sign-in screen that finished with RESULT_OK.
     */
    private static final int RC_SIGN_IN = -1;

    /**
     * Set by injection in onCreate; every login path ends in one of its calls.
     */
    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @BindView(R.id.phoneNumberEdit)
    TextInputEditText phoneNumberEdit;

    @BindView(R.id.emailEdit)
    TextInputEditText emailEdit;

    @BindView(R.id.passwordEdit)
    TextInputEditText passwordEdit;

    @BindView(R.id.signIn)
    Button registerButton;

    @BindView(R.id.signUp)
    Button loginButton;

    @BindView(R.id.forgotPassBtn)
    TextView forgotPassBtn;

    @BindView(R.id.privacyPolicyCheck)
    TextView privacyPolicyCheck;

    @BindView(R.id.emailPlaceHolder)
    TextInputLayout emailPlaceHolder;

    @BindView(R.id.phoneNumberView)
    View phoneNumberView;

    @BindView(R.id.countryCodePicker)
    CountryCodePicker countryCodePicker;

    @BindView(R.id.signInWithFacebook)
    Button signInWithFacebookButton;

    @BindView(R.id.signInWithGoogle)
    Button signInWithGoogleButton;

    @BindView(R.id.signInWithEmailAddress)
    Button signInWithEmailButton;

    @BindView(R.id.signInWithPhoneNumber)
    Button signInWithPhoneNumber;

    /**
     * Null until the first Facebook attempt and replaced on each later one; onActivityResult
     * forwards results only to the instance currently held here.
     */
    private CallbackManager callbackManager;

    /**
     * Starts as phone number in setUp and is changed only by the two mode buttons.
     */
    private DataManager.LoggedInMode selectedLoggedMode;
    /**
     * Read once in setUp and possibly null; phone, email and Google logins turn null into an empty
     * string first, while the Facebook path passes it as it stands.
     */
    private String notificationCurrentToken;
    /**
     * Kept so editPhoneTxtFormat can remove the previous formatter before adding a new one; null
     * before the first Turkish focus.
     */
    private PhoneTextFormatter phoneTextFormatter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must precede onAttach, or mPresenter would still be null.
        getActivityComponent().inject(this);
        // Views must be bound before setUp registers listeners on them; the unbinder is handed to
        // the base class.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(LoginActivity.this);
        transparentStatusBar();
        setUp();
    }

    @Override
    public void openMainActivity() {
        Intent intent = MainActivity.getStartIntent(LoginActivity.this);
        // NEW_TASK with CLEAR_TASK empties the existing task, so Back from the main screen cannot
        // return to this login screen; finish() also ends this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void setUp() {
        // onChangeLoggedMode is not called here, so the inputs shown at start come from the
        // layout.
        selectedLoggedMode = DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER;
        notificationCurrentToken = AppNotification.getInstance(LoginActivity.this).getToken();

        // registerButton, bound to the signIn view, opens registration, while loginButton, bound
        // to signUp, performs the password login.
        registerButton.setOnClickListener(v -> startActivity(RegisterActivity.getStartIntent(LoginActivity.this)));

        loginButton.setOnClickListener(v -> signInPhoneNumberOrEmail());

        // Switching mode only changes which inputs are visible and which one is read; text already
        // typed is kept.
        signInWithEmailButton.setOnClickListener(v -> {
            selectedLoggedMode = DataManager.LoggedInMode.LOGGED_IN_MODE_EMAIL_ADDRESS;
            onChangeLoggedMode();
        });
        signInWithPhoneNumber.setOnClickListener(v -> {
            selectedLoggedMode = DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER;
            onChangeLoggedMode();
        });

        signInWithFacebookButton.setOnClickListener(v -> signInFacebook());
        signInWithGoogleButton.setOnClickListener(v -> signInGoogle());

        forgotPassBtn.setOnClickListener(v -> {
            startActivity(ForgotPasswordActivity.getStartIntent(LoginActivity.this));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });


        // Three clickable spans on the same policy text, each opening its own document screen with
        // a slide-up transition.
        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_1), () -> {
            startActivity(UserPolicyActivity.getStartIntent(LoginActivity.this));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });

        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_2), () -> {
            startActivity(PrivacyActivity.getStartIntent(LoginActivity.this));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });

        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_3), () -> {
            startActivity(KVKKTextActivity.getStartIntent(LoginActivity.this));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });

        // A country change moves focus to the number field and applies that country's formatting
        // at once through editPhoneTxtFormat(true).
        countryCodePicker.setOnCountryChangeListener(() -> {
            phoneNumberEdit.requestFocus();
            editPhoneTxtFormat(true);
        });
        // Formatting is active only while the field has focus; losing focus clears the hint and
        // detaches the picker.
        phoneNumberEdit.setOnFocusChangeListener((v, hasFocus) -> editPhoneTxtFormat(hasFocus));
        phoneNumberEdit.requestFocus();
    }

    private void signInPhoneNumberOrEmail() {
        System.out.println(countryCodePicker.getSelectedCountryCode() + CommonUtils.clearOnlyNumber(phoneNumberEdit.getText().toString()));

        // The number is the picker's country code followed by the field text after
        // CommonUtils.clearOnlyNumber; it is built in email mode too but only used in phone mode.
        String phoneNumber = countryCodePicker.getSelectedCountryCode() + CommonUtils.clearOnlyNumber(phoneNumberEdit.getText().toString());
        if (notificationCurrentToken == null) {
            notificationCurrentToken = "";
        }
        // Phone mode sends the built number; any other mode sends the email field's text, both
        // with the same password field.
        if (selectedLoggedMode == DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER) {
            mPresenter.onLoginWithPhoneNumber(LoginActivity.this,
                    phoneNumber,
                    passwordEdit.getText().toString(),
                    notificationCurrentToken);
        } else {
            mPresenter.onLoginWithEmail(LoginActivity.this,
                    emailEdit.getText().toString(),
                    passwordEdit.getText().toString(),
                    notificationCurrentToken);
        }
    }


    private void signInFacebook() {
        // registerCallback runs after logInWithReadPermissions starts the flow; the outcome
        // arrives later through onActivityResult and this manager, by which time the callback is
        // registered.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // With the new access token, the Graph "me" request fetches the account;
                        // the presenter is called from its response callback, not here.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                (object, response) -> {
                                    try {
                                        // A null object, a missing id or email field (getString
                                        // throws JSONException) or a null pointer all end in
                                        // onErrorSocialAccount.
                                        if (object != null) {
                                            String userId = object.getString("id");
                                            String userEmail = object.getString("email");

                                            mPresenter.onLoginWithFacebook(LoginActivity.this, userEmail, userId, notificationCurrentToken);
                                        } else {
                                            mPresenter.onErrorSocialAccount();
                                        }
                                    } catch (JSONException | NullPointerException e) {
                                        e.printStackTrace();
                                        mPresenter.onErrorSocialAccount();
                                    }
                                });
                        // Limits the response to id, name and email; name is not read in the
                        // callback.
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,name,email");
                        request.setParameters(parameters);
                        // Sends the request asynchronously; the lambda above handles the response
                        // when it arrives.
                        request.executeAsync();
                    }

                    // Cancel and error end the attempt with no presenter call.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });
    }

    private void signInGoogle() {
        // A new client on every attempt, asking for an ID token, the email and the profile.
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(LoginActivity.this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .requestProfile()
                        .build());

        // The sign-out is started, not awaited, before the chooser launches; it clears the account
        // remembered from an earlier Google sign-in.
        mGoogleSignInClient.signOut();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        setResult(RC_SIGN_IN);
        googleSignInLauncher.launch(signInIntent);
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. A cancelled chooser returns RESULT_CANCELED (0), not -1,
     * so it is ignored with no message.
     */
    ActivityResultLauncher<Intent> googleSignInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                if (result.getResultCode() == RC_SIGN_IN) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                    handleSignInResult(task);
                }
            });

    /**
     * getResult(ApiException.class) returns the account or throws the failed task's ApiException;
     * updateUI then decides, with null meaning failure.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            updateUI(account);
        } catch (ApiException e) {
            updateUI(null);
        }
    }

    private void updateUI(GoogleSignInAccount account) {
        // Needs a non-empty email and then a non-empty account id; missing either ends in
        // onErrorSocialAccount.
        if (account == null || account.getEmail() == null || account.getEmail().isEmpty()) {
            mPresenter.onErrorSocialAccount();
        } else {
            if (account.getId() == null || account.getId().isEmpty()) {
                mPresenter.onErrorSocialAccount();
            } else {
                if (notificationCurrentToken == null) {
                    notificationCurrentToken = "";
                }
                // Sends the account id, not the requested ID token, together with the email.
                mPresenter.onLoginWithGoogle(LoginActivity.this, account.getEmail(), account.getId(), notificationCurrentToken);
            }
        }
    }

    /**
     * Called with true on focus gain and on country change, and with false on focus loss. For
     * Turkey (name code "TR") this class's own mask groups digits three, three and four, and the
     * picker is detached from the field. Every other country registers the field with the picker's
     * own carrier-number formatting.
     */
    void editPhoneTxtFormat(boolean hasFocus) {
        if (hasFocus) {
            if (countryCodePicker.getSelectedCountryNameCode().equals("TR")) {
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
            // On focus loss the hint is cleared and the picker is detached; any Turkish formatter
            // stays attached.
            phoneNumberEdit.setHint("");
            countryCodePicker.deregisterCarrierNumberEditText();
        }
    }

    private void onChangeLoggedMode() {
        // Shows the phone view or the email layout, and of the two switch buttons shows only the
        // one that leads to the other mode.
        if (selectedLoggedMode == DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER) {
            emailPlaceHolder.setVisibility(View.GONE);
            phoneNumberView.setVisibility(View.VISIBLE);
            signInWithPhoneNumber.setVisibility(View.GONE);
            signInWithEmailButton.setVisibility(View.VISIBLE);
        } else {
            emailPlaceHolder.setVisibility(View.VISIBLE);
            phoneNumberView.setVisibility(View.GONE);
            signInWithPhoneNumber.setVisibility(View.VISIBLE);
            signInWithEmailButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the attach made in onCreate before the base class is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Once a Facebook attempt has created the manager, every activity result is offered to it,
        // which is how the Facebook login outcome reaches the callback set in signInFacebook.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);

        switch (callEndPoint) {
            case "doLoginWithPhoneNumberApiCall":
            case "doLoginWithEmailAddressApiCall":
                signInPhoneNumberOrEmail();
                break;
            case "doLoginWithGoogleApiCall":
                signInGoogle();
                break;
            case "doLoginWithFacebookApiCall":
                signInFacebook();
                break;
            default:
                break;
        }
    }
}
