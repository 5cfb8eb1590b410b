package com.dalrozo.android.ui.activity.user.update.accounts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.CommonUtils;

import javax.inject.Inject;

public class AccountsUpdateActivity extends BaseActivity implements AccountsUpdateMvpView {

    @Inject
    AccountsUpdateMvpPresenter<AccountsUpdateMvpView> mPresenter;

    private EditText facebookEdit;

    private EditText instagramEdit;

    /**
     * The caller may put the value it shows under "value"; the field starts with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AccountsUpdateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts_update);
        getActivityComponent().inject(this);
        mPresenter.onAttach(AccountsUpdateActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        facebookEdit = findViewById(R.id.facebookEdit);
        instagramEdit = findViewById(R.id.instagramEdit);
        // The accounts travel as one "facebook&instagram" string.
        facebookEdit.setText(CommonUtils.getFacebookAccountName(getIntentStringData("value")));
        instagramEdit.setText(CommonUtils.getInstagramAccountName(getIntentStringData("value")));
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    private void save() {
        mPresenter.onUpdateAccounts(facebookEdit.getText().toString().trim() + "&" + instagramEdit.getText().toString().trim());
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
