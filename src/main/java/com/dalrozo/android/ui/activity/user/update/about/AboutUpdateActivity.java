package com.dalrozo.android.ui.activity.user.update.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class AboutUpdateActivity extends BaseActivity implements AboutUpdateMvpView {

    @Inject
    AboutUpdateMvpPresenter<AboutUpdateMvpView> mPresenter;

    private EditText aboutEdit;

    /**
     * The caller may put the value it shows under "value"; the field starts with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutUpdateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_update);
        getActivityComponent().inject(this);
        mPresenter.onAttach(AboutUpdateActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        aboutEdit = findViewById(R.id.aboutEdit);
        aboutEdit.setText(getIntentStringData("value"));
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    private void save() {
        mPresenter.onUpdateAbout(aboutEdit.getText().toString().trim());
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
