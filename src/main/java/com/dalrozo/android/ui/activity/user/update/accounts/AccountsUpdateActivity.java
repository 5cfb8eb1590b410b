/*
 * Edit screen for the two social account names. It splits the passed value into a Facebook field
 * and an Instagram field through CommonUtils. On save it joins the trimmed fields with an
 * ampersand and sends them through AccountsUpdateMvpPresenter.
 */
package com.dalrozo.android.ui.activity.user.update.accounts;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.utils.CommonUtils;

import javax.inject.Inject;

public class AccountsUpdateActivity extends ProfileItemUpdateActivity implements AccountsUpdateMvpView {

    @Inject
    AccountsUpdateMvpPresenter<AccountsUpdateMvpView> mPresenter;

    private EditText facebookEdit;

    private EditText instagramEdit;

    public AccountsUpdateActivity() {
        super(R.layout.activity_accounts_update);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AccountsUpdateActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        // Inject before onAttach, because mPresenter is null until the component fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected void setUp() {
        facebookEdit = findViewById(R.id.facebookEdit);
        instagramEdit = findViewById(R.id.instagramEdit);
        // The accounts travel as one "facebook&instagram" string.
        facebookEdit.setText(CommonUtils.getFacebookAccountName(getIntentStringData("value")));
        instagramEdit.setText(CommonUtils.getInstagramAccountName(getIntentStringData("value")));
    }

    @Override
    protected void save() {
        // Example: the fields "anna" and " anna.k " give "anna&anna.k", and two empty fields give
        // "&", so an ampersand is always present.
        mPresenter.onUpdateAccounts(facebookEdit.getText().toString().trim() + "&" + instagramEdit.getText().toString().trim());
    }
}
