/*
 * Report form: setUp reads the reported user, username and subject index from the Intent, shows
 * the subject and wires the buttons, and Send passes user, index and typed text to the presenter.
 * When authorizationSuccessful gets doSetReportApiCall, the name the presenter gives its error
 * handlers, the send runs again with the stored values and the current text.
 */
package com.dalrozo.android.ui.activity.drawer.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Sends a suggestion or a complaint. Extras: "Id" and "username" of a reported user (optional) and
 * "title", the index of the subject in R.array.report_titles.
 */
public class ReportActivity extends BaseActivity implements ReportMvpView {

    @Inject
    ReportMvpPresenter<ReportMvpView> mPresenter;

    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;

    @BindView(R.id.report_subject)
    TextView reportSubject;

    @BindView(R.id.report_message)
    EditText reportMessage;

    @BindView(R.id.report_send)
    Button reportSend;

    /**
     * Kept in fields so the resend in authorizationSuccessful uses the same user and clamped index
     * as the first send.
     */
    private String otherUserId;
    private int title;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ReportActivity.class);
    }

    /**
     * Order matters: the layout must exist before ButterKnife binds, injection must precede
     * onAttach, and setUp needs both the views and the attached presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(ReportActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        otherUserId = getIntentStringData("Id");
        String username = getIntentStringData("username");
        String[] titles = getResources().getStringArray(R.array.report_titles);
        // A missing extra defaults to 0 and out-of-range values fall back to 0; with three titles,
        // 5 or -1 would both become 0.
        title = getIntent().getIntExtra("title", 0);
        if (title < 0 || title >= titles.length) title = 0;
        reportSubject.setText(username.isEmpty() ? titles[title] : titles[title] + ": " + username);
        toolbarCloseButton.setOnClickListener(v -> onBackPressed());
        reportSend.setOnClickListener(v -> {
            hideKeyboard();
            mPresenter.onHandleSendReport(otherUserId, title, reportMessage.getText().toString());
        });
    }

    @Override
    public void onReportSent() {
        showMessage(R.string.report_sent);
        onBackPressed();
    }

    /**
     * The slide animation follows super.onBackPressed, so it also applies when onReportSent closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        if ("doSetReportApiCall".equals(callEndPoint)) {
            mPresenter.onHandleSendReport(otherUserId, title, reportMessage.getText().toString());
        }
    }
}
