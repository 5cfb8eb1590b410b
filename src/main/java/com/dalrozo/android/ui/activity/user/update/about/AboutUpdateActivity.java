/*
 * Edit screen for the about text: it fills an EditText with the passed value and, on save, sends
 * the trimmed text through AboutUpdateMvpPresenter.
 */
package com.dalrozo.android.ui.activity.user.update.about;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import javax.inject.Inject;

public class AboutUpdateActivity extends ProfileItemUpdateActivity implements AboutUpdateMvpView {

    @Inject
    AboutUpdateMvpPresenter<AboutUpdateMvpView> mPresenter;

    private EditText aboutEdit;

    public AboutUpdateActivity() {
        super(R.layout.activity_about_update);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutUpdateActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        // Injection must come before onAttach, since mPresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected void setUp() {
        aboutEdit = findViewById(R.id.aboutEdit);
        aboutEdit.setText(getIntentStringData("value"));
    }

    @Override
    protected void save() {
        // Trimming turns whitespace-only input into an empty string, which is sent as is.
        mPresenter.onUpdateAbout(aboutEdit.getText().toString().trim());
    }
}
