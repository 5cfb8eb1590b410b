/*
 * User policy screen: its constructor passes LegalTextActivity the layout and text resource, and
 * attachPresenter supplies the injected presenter.
 */
package com.dalrozo.android.ui.activity.drawer.userPolicy;

import android.content.Context;
import android.content.Intent;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.drawer.LegalTextActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import javax.inject.Inject;

public class UserPolicyActivity extends LegalTextActivity implements UserPolicyMvpView {

    @Inject
    UserPolicyMvpPresenter<UserPolicyMvpView> mPresenter;

    public UserPolicyActivity() {
        super(R.layout.activity_user_policy, R.string.legal_user_policy_text);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, UserPolicyActivity.class);
    }

    /**
     * mPresenter is null until the activity component injects it, so injection must precede
     * onAttach; the attached presenter is returned.
     */
    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }
}
