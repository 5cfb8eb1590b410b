/*
 * Runs the first registration screen, which offers phone, email, Facebook and Google sign-up plus
 * a sign-in link, and each of these starts only when the policy checkbox is ticked. Phone and
 * email taps go straight to the presenter, which navigates back through
 * openRegisterStepOneFragment. The social paths fetch the account's id, name and email and hand
 * them to the presenter. With them go the notification token read in setUp and the referrer
 * details that the referrer helper delivers asynchronously. Facebook login results reach this
 * fragment only because the host activity forwards them through the static callback set in
 * onCreateView.
 */
package com.dalrozo.android.ui.fragment.register.registerZero;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.fragment.NavHostFragment;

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
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.service.external.analytics.FirebaseAnalyticsHelper;
import com.dalrozo.android.service.external.onesignal.AppNotification;
import com.dalrozo.android.service.external.referrer.GoogleRefererHelper;
import com.dalrozo.android.service.external.referrer.RefererListener;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity;
import com.dalrozo.android.ui.activity.auth.register.RegisterActivity;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.ui.base.BaseFragment;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.utils.ClickSpan;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;

public class RegisterZeroStepFragment extends BaseFragment implements RegisterZeroStepMvpView, RegisterActivity.ResultCallback, RefererListener {

    public static final String TAG = "RegisterZeroStepFragment";
    private static final String EMAIL = "email";
    /**
     * -1 is the same value as Activity.RESULT_OK, so the launcher below acts only on a successful
     * result and silently drops any other result code.
     */
    private static final int RC_SIGN_IN = -1;

    @Inject
    RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView> mPresenter;

    @BindView(R.id.signUpWithPhoneNumber)
    Button signUpWithPhoneNumberButton;

    @BindView(R.id.signUpWithEmailAddress)
    Button signUpWithEmailButton;

    @BindView(R.id.signUpWithFacebook)
    Button signUpWithFacebookButton;

    @BindView(R.id.signUpWithGoogle)
    Button signUpWithGoogleButton;

    @BindView(R.id.signIn)
    Button signIn;

    @BindView(R.id.privacyPolicyCheck)
    TextView privacyPolicyCheck;

    @BindView(R.id.chk_accept_policy)
    CheckBox chkAcceptPolicy;

    private CallbackManager callbackManager;
    /**
     * Empty until setUp reads the push token; the registration calls pass whatever value is held
     * here at that moment.
     */
    private String notificationCurrentToken = "";
    /**
     * Stays null until the referrer helper calls onResponseOK, so a sign-up started before that
     * sends null referrer details to the presenter.
     */
    private RefererDetailsInfo refererDetailsInfo;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the created state.
     */
    ActivityResultLauncher<Intent> googleSignInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                System.out.println("GOOG: "+result.getResultCode());
                    if(result.getResultCode() == RC_SIGN_IN) {
                            Intent data = result.getData();
                            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                            handleSignInResult(task);
                    }
            });


    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static RegisterZeroStepFragment newInstance() {
        Bundle args = new Bundle();
        RegisterZeroStepFragment fragment = new RegisterZeroStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_register_step_zero, container, false);
        // Injection, binding, presenter attach and the callback and referrer wiring all happen
        // only inside this branch, so with a null component the view is returned with none of them
        // done.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            setHasOptionsMenu(true);
            // Puts this fragment in the activity's static slot, so results the activity receives
            // reach onActivityResultCallback, which feeds the Facebook callback manager.
            RegisterActivity.setCallBack(this);

            GoogleRefererHelper googleRefererHelper = GoogleRefererHelper.getInstance(getContext());
            googleRefererHelper.initialize();
            // The listener is attached before start, so the referrer result comes back through
            // onResponseOK and is kept for later sign-ups.
            googleRefererHelper.setRefererListener(this);
            googleRefererHelper.start();

            FirebaseAnalyticsHelper.getInstance(getContext());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The activity's static slot lets go of this fragment; onCreateView sets it again.
        RegisterActivity.setCallBack(null);
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        // The token is read each time the view is set up; later token changes are not seen until
        // the next setup.
        notificationCurrentToken = AppNotification.getInstance(getContext())
                .getToken();

        signUpWithPhoneNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same checkbox guard sits on every entry point, including inside the Facebook
                // and Google handlers, so replays from authorizationSuccessful are also gated.
                if (!chkAcceptPolicy.isChecked()) {
                    mPresenter.onErrorAcceptPolicy();
                    return;
                }
                mPresenter.onOpenRegisterWithPhoneNumberStepOneFragment();
            }
        });

        signUpWithEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chkAcceptPolicy.isChecked()) {
                    mPresenter.onErrorAcceptPolicy();
                    return;
                }
                mPresenter.onOpenRegisterWithEmailAddressStepOneFragment();
            }
        });

        signUpWithFacebookButton.setOnClickListener(v -> onHandleSignUpFacebook());

        signUpWithGoogleButton.setOnClickListener(v -> onHandleSignUpGoogle());

        signIn.setOnClickListener(v -> {
            if (!chkAcceptPolicy.isChecked()) {
                mPresenter.onErrorAcceptPolicy();
                return;
            }
            Intent intent = LoginActivity.getStartIntent(getActivity());
            startActivity(intent);
        });

        // Three click spans go on the same policy text, one per string-resource part, and each
        // opens its document screen sliding up over this one.
        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_1), () -> {
            Intent privacyIntent = UserPolicyActivity.getStartIntent(getActivity());
            startActivity(privacyIntent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });
        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_2), () -> {
            Intent privacyIntent = PrivacyActivity.getStartIntent(getActivity());
            startActivity(privacyIntent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });

        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_3), () -> {
            Intent privacyIntent = KVKKTextActivity.getStartIntent(getActivity());
            startActivity(privacyIntent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });

    }

    /**
     * Creates a new callback manager on every attempt, starts Facebook login asking for
     * public_profile and email, then registers the callback that the forwarded activity result
     * will trigger through that manager.
     */
    private void onHandleSignUpFacebook() {
        if (!chkAcceptPolicy.isChecked()) {
            mPresenter.onErrorAcceptPolicy();
            return;
        }
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Runs when the asynchronous Graph "me" request returns with the id, name and
                // email fields.
                GraphRequest.GraphJSONObjectCallback graphJSONObjectCallback = (jsonObject, response) -> {
                    try {
                        if (jsonObject != null) {
                            String facebookId = jsonObject.getString("id");
                            String name = jsonObject.getString("name");
                            // org.json getString throws JSONException when a key is absent, so an
                            // account that shares no email ends in onErrorSocialAccount instead of
                            // registering.
                            String email = jsonObject.getString("email");
                            mPresenter.onOpenRegisterWithFacebook(getActivity(), DataManager.LoggedInMode.LOGGED_IN_MODE_FACEBOOK, name, email, facebookId,
                                    notificationCurrentToken, refererDetailsInfo, chkAcceptPolicy.isChecked());
                        } else {
                            mPresenter.onErrorSocialAccount();
                        }
                    } catch (JSONException | NullPointerException exception) {
                        exception.printStackTrace();
                        mPresenter.onErrorSocialAccount();
                    }

                };
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), graphJSONObjectCallback);
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
    }

    /**
     * Each attempt builds a fresh client, and signOut runs first so the sign-in intent does not
     * simply reuse the previously chosen account.
     */
    private void onHandleSignUpGoogle() {
        if (!chkAcceptPolicy.isChecked()) {
            mPresenter.onErrorAcceptPolicy();
            return;
        }
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestProfile()
                .build();

        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        mGoogleSignInClient.signOut();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        getActivity().setResult(RC_SIGN_IN);
        // The result returns to googleSignInLauncher, which checks the result code and passes the
        // account task to handleSignInResult.
        googleSignInLauncher.launch(signInIntent);
    }


    /**
     * Unwraps the completed task; any ApiException is reported to the presenter as a null account.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Signed in successfully, show authenticated UI.
            mPresenter.onHandleUpdateUIForGoogle(account);
        } catch (ApiException e) {
            mPresenter.onHandleUpdateUIForGoogle(null);

        }
    }


    /**
     * The extra is the string "true" rather than a boolean, so the receiver must read it as a
     * string; finishing the host activity removes the registration screens from the back stack.
     */
    @Override
    public void openMainActivity() {
        Intent mainIntent = MainActivity.getStartIntent(getActivity());
        mainIntent.putExtra("withRegistration", "true");
        getActivity().startActivity(mainIntent);
        getActivity().finish();
    }

    /**
     * Rejects an account whose email or id is null or empty; the display name is passed on even
     * when it is null.
     */
    @Override
    public void updateUIForGoogle(GoogleSignInAccount account) {
        if (account.getEmail() == null || account.getEmail().isEmpty()) {
            mPresenter.onErrorSocialAccount();
            return;
        }
        if (account.getId() == null || account.getId().isEmpty()) {
            mPresenter.onErrorSocialAccount();
            return;
        }
        mPresenter.onOpenRegisterWithGoogle(getActivity(), DataManager.LoggedInMode.LOGGED_IN_MODE_FACEBOOK, account.getDisplayName(), account.getEmail(), account.getId(), notificationCurrentToken, refererDetailsInfo, chkAcceptPolicy.isChecked());
    }

    @Override
    public void openRegisterStepOneFragment(DataManager.LoggedInMode loggedInMode) {
        Bundle bundle = new Bundle();
        bundle.putString("loggedInMode", String.valueOf(loggedInMode));
        NavHostFragment.findNavController(this).navigate(R.id.action_RegisterZeroStepFragment_to_RegisterOneStepFragment, bundle);
    }

    @Override
    public void onActivityResultCallback(int requestCode, int resultCode, Intent data) {
        // callbackManager stays null until the first Facebook attempt, so results that arrive
        // before then are ignored here.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResponseOK(RefererDetailsInfo refererDetailsInfo) {
        this.refererDetailsInfo = refererDetailsInfo;
    }

    @Override
    public void onResponseError(int errorCode) {

    }

    /**
     * After the base class handles a successful authorization, this replays the Facebook or Google
     * sign-up named by the endpoint and ignores any other endpoint.
     */
    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        switch (callEndPoint) {
            case "doRegisterWithFacebookApiCall":
                onHandleSignUpFacebook();
                break;
            case "doRegisterWithGoogleApiCall":
                onHandleSignUpGoogle();
                break;
        }

    }
}
