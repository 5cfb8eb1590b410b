/*
 * Screen for changing the password with an old-password and a new-password field. attachPresenter
 * injects and attaches the presenter. setUp only looks up the two fields. save passes both raw
 * texts to the presenter, which checks them and hashes them before any update.
 */
package com.dalrozo.android.ui.activity.user.update.password;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import javax.inject.Inject;

public class PasswordUpdateActivity extends ProfileItemUpdateActivity implements PasswordUpdateMvpView {

    @Inject
    PasswordUpdateMvpPresenter<PasswordUpdateMvpView> mPresenter;

    private EditText oldPasswordEdit;

    private EditText newPasswordEdit;

    public PasswordUpdateActivity() {
        super(R.layout.activity_password_update);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PasswordUpdateActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        // Has to precede onAttach; until the component injects, mPresenter is null.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected void setUp() {
        // Unlike the other profile screens, neither field is prefilled from the intent.
        oldPasswordEdit = findViewById(R.id.oldPasswordEdit);
        newPasswordEdit = findViewById(R.id.newPasswordEdit);
    }

    @Override
    protected void save() {
        // The text is passed untrimmed, so leading or trailing spaces count as part of either
        // password.
        mPresenter.onUpdatePassword(oldPasswordEdit.getText().toString(), newPasswordEdit.getText().toString());
    }
}
