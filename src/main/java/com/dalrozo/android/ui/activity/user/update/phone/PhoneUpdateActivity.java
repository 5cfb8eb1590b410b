package com.dalrozo.android.ui.activity.user.update.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.PhoneTextFormatter;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import javax.inject.Inject;

public class PhoneUpdateActivity extends BaseActivity implements PhoneUpdateMvpView {

    @Inject
    PhoneUpdateMvpPresenter<PhoneUpdateMvpView> mPresenter;

    private CountryCodePicker countryCodePicker;

    private TextInputEditText phoneEdit;

    /**
     * The caller may put the value it shows under "value"; the field starts with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PhoneUpdateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_update);
        getActivityComponent().inject(this);
        mPresenter.onAttach(PhoneUpdateActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        countryCodePicker = findViewById(R.id.countryCodePicker);
        phoneEdit = findViewById(R.id.phoneEdit);
        // Turkish numbers get the same pattern as at sign-up.
        if (countryCodePicker.getSelectedCountryNameCode().equals("TR")) {
            phoneEdit.addTextChangedListener(new PhoneTextFormatter(phoneEdit, "### ### ####"));
        }
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    private void save() {
        mPresenter.onUpdatePhone(countryCodePicker.getSelectedCountryCode(), CommonUtils.clearOnlyNumber(phoneEdit.getText().toString()));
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
