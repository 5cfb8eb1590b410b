/*
 * Screen that takes an e-mail address, hands it trimmed to the injected presenter, and shows
 * either the presenter's answer or an error in forgotPasswordInfo. The presenter is attached in
 * onCreate and detached in onDestroy. A successful re-authorization for doSetForgotPasswordApiCall
 * repeats the send.
 */
package com.dalrozo.android.ui.activity.auth.forgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Sends the typed e-mail address to forgotPass and shows the server's answer under the button.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordMvpView {

    @Inject
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter;

    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;

    @BindView(R.id.emailEdit)
    TextInputEditText emailEdit;

    @BindView(R.id.sendButton)
    Button sendButton;

    @BindView(R.id.forgotPasswordInfo)
    TextView forgotPasswordInfo;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Injection comes before onAttach, which needs mPresenter. Binding comes before setUp,
        // which sets click listeners on the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(ForgotPasswordActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        sendButton.setOnClickListener(v -> onHandleSend());
        toolbarCloseButton.setOnClickListener(v -> onBackPressed());
    }

    private void onHandleSend() {
        hideKeyboard();
        // Clearing first keeps an earlier answer or error from showing while the new request runs.
        forgotPasswordInfo.setText("");
        mPresenter.onHandleForgotPassword(emailEdit.getText().toString().trim());
    }

    @Override
    public void onResponseForgotPassword(String message) {
        // A null or empty answer falls back to the forgot_password_sent text.
        forgotPasswordInfo.setText(message == null || message.isEmpty() ? getString(R.string.forgot_password_sent) : message);
    }

    @Override
    public void onError(String message) {
        // The base handling runs first, and the message is then also kept on screen under the
        // button.
        super.onError(message);
        forgotPasswordInfo.setText(message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // The string must match the endpoint name the presenter passes to handleApiError and
        // handleApiCrash, or the resend never happens.
        if (callEndPoint.equals("doSetForgotPasswordApiCall")) {
            onHandleSend();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
