/*
 * Privacy text screen: the constructor hands LegalTextActivity its layout and text resource, and
 * attachPresenter supplies the injected presenter.
 */
package com.dalrozo.android.ui.activity.drawer.privacy;

import android.content.Context;
import android.content.Intent;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.drawer.LegalTextActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import javax.inject.Inject;

public class PrivacyActivity extends LegalTextActivity implements PrivacyMvpView {

    @Inject
    PrivacyMvpPresenter<PrivacyMvpView> mPresenter;

    public PrivacyActivity() {
        super(R.layout.activity_privacy, R.string.legal_privacy_text);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PrivacyActivity.class);
    }

    /**
     * Injection has to come first, because mPresenter stays null until the activity component
     * fills it; the presenter is attached to this view and returned.
     */
    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }
}
