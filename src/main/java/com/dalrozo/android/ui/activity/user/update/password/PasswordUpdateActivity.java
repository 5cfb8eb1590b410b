package com.dalrozo.android.ui.activity.user.update.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class PasswordUpdateActivity extends BaseActivity implements PasswordUpdateMvpView {

    @Inject
    PasswordUpdateMvpPresenter<PasswordUpdateMvpView> mPresenter;

    private EditText oldPasswordEdit;

    private EditText newPasswordEdit;

    /**
     * The caller may put the value it shows under "value"; the field starts with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PasswordUpdateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_update);
        getActivityComponent().inject(this);
        mPresenter.onAttach(PasswordUpdateActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        oldPasswordEdit = findViewById(R.id.oldPasswordEdit);
        newPasswordEdit = findViewById(R.id.newPasswordEdit);
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    private void save() {
        mPresenter.onUpdatePassword(oldPasswordEdit.getText().toString(), newPasswordEdit.getText().toString());
    }

    @Override
    public void onUpdated() {
        finish();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        if (callEndPoint.equals("doSetProfileItemUpdateApiCall")) {
            save();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
