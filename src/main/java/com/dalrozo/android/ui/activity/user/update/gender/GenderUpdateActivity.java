/*
 * Screen for picking one of two genders with radio buttons, preselected from the value passed in
 * the intent. attachPresenter injects and attaches the presenter for the base activity. setUp
 * labels and checks the buttons. save maps whichever button is checked to a DataManager.Gender and
 * hands it to the presenter.
 */
package com.dalrozo.android.ui.activity.user.update.gender;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.utils.CommonUtils;

import javax.inject.Inject;

public class GenderUpdateActivity extends ProfileItemUpdateActivity implements GenderUpdateMvpView {

    @Inject
    GenderUpdateMvpPresenter<GenderUpdateMvpView> mPresenter;

    private RadioButton genderMale;

    private RadioButton genderFemale;

    public GenderUpdateActivity() {
        super(R.layout.activity_gender_update);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GenderUpdateActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        // Injection has to come first, because mPresenter stays null until the component fills it
        // and onAttach is called on it next.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected void setUp() {
        genderMale = findViewById(R.id.genderMale);
        genderFemale = findViewById(R.id.genderFemale);
        genderMale.setText(CommonUtils.getGenderToString(DataManager.Gender.GENDER_MALE));
        genderFemale.setText(CommonUtils.getGenderToString(DataManager.Gender.GENDER_FEMALE));
        // Matching is by displayed label, so the intent's "value" must equal the text
        // CommonUtils.getGenderToString gives for female. Any other or missing value falls back to
        // checking male.
        if (genderFemale.getText().toString().equals(getIntentStringData("value"))) {
            genderFemale.setChecked(true);
        } else {
            genderMale.setChecked(true);
        }
    }

    @Override
    protected void save() {
        // Only the male button is read: anything other than male checked is sent as GENDER_FEMALE.
        mPresenter.onUpdateGender(genderMale.isChecked() ? DataManager.Gender.GENDER_MALE : DataManager.Gender.GENDER_FEMALE);
    }
}
