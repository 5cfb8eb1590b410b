/*
 * Screen for changing the phone number using a country-code picker and a number field.
 * attachPresenter injects and attaches the presenter. setUp finds both views and, for one country,
 * attaches a grouping formatter to the number field. save sends the selected country code and the
 * number text, after CommonUtils.clearOnlyNumber, to the presenter, which checks the length.
 */
package com.dalrozo.android.ui.activity.user.update.phone;

import android.content.Context;
import android.content.Intent;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.PhoneTextFormatter;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import javax.inject.Inject;

public class PhoneUpdateActivity extends ProfileItemUpdateActivity implements PhoneUpdateMvpView {

    @Inject
    PhoneUpdateMvpPresenter<PhoneUpdateMvpView> mPresenter;

    private CountryCodePicker countryCodePicker;

    private TextInputEditText phoneEdit;

    public PhoneUpdateActivity() {
        super(R.layout.activity_phone_update);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PhoneUpdateActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        // Runs before onAttach because mPresenter is null until injected.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected void setUp() {
        countryCodePicker = findViewById(R.id.countryCodePicker);
        phoneEdit = findViewById(R.id.phoneEdit);
        // Turkish numbers get the same pattern as at sign-up.
        if (countryCodePicker.getSelectedCountryNameCode().equals("TR")) {
            // The country is read only here, in setUp, so choosing a different country afterwards
            // neither adds nor removes the formatter.
            phoneEdit.addTextChangedListener(new PhoneTextFormatter(phoneEdit, "### ### ####"));
        }
    }

    @Override
    protected void save() {
        // The country code goes separately from the number. CommonUtils.clearOnlyNumber is applied
        // to the text whatever country is selected.
        mPresenter.onUpdatePhone(countryCodePicker.getSelectedCountryCode(), CommonUtils.clearOnlyNumber(phoneEdit.getText().toString()));
    }
}
