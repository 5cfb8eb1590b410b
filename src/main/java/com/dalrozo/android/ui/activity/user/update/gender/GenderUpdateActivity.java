package com.dalrozo.android.ui.activity.user.update.gender;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.CommonUtils;

import javax.inject.Inject;

public class GenderUpdateActivity extends BaseActivity implements GenderUpdateMvpView {

    @Inject
    GenderUpdateMvpPresenter<GenderUpdateMvpView> mPresenter;

    private RadioButton genderMale;

    private RadioButton genderFemale;

    /**
     * The caller may put the value it shows under "value"; the field starts with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, GenderUpdateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_update);
        getActivityComponent().inject(this);
        mPresenter.onAttach(GenderUpdateActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        genderMale = findViewById(R.id.genderMale);
        genderFemale = findViewById(R.id.genderFemale);
        genderMale.setText(CommonUtils.getGenderToString(DataManager.Gender.GENDER_MALE));
        genderFemale.setText(CommonUtils.getGenderToString(DataManager.Gender.GENDER_FEMALE));
        if (genderFemale.getText().toString().equals(getIntentStringData("value"))) {
            genderFemale.setChecked(true);
        } else {
            genderMale.setChecked(true);
        }
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    private void save() {
        mPresenter.onUpdateGender(genderMale.isChecked() ? DataManager.Gender.GENDER_MALE : DataManager.Gender.GENDER_FEMALE);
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
