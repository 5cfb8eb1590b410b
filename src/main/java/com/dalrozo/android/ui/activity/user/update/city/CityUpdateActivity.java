/*
 * Edit screen for the city. It loads the city list for the country code that
 * CommonUtils.getCountryCode returns, offers it as autocomplete suggestions and prefills the
 * passed value. On save it accepts the trimmed text only when it is in that list or
 * CommonUtils.isCityCheck accepts it.
 */
package com.dalrozo.android.ui.activity.user.update.city;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.utils.CommonUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CityUpdateActivity extends ProfileItemUpdateActivity implements CityUpdateMvpView {

    @Inject
    CityUpdateMvpPresenter<CityUpdateMvpView> mPresenter;

    private AutoCompleteTextView cityEdit;

    private List<String> cities;

    public CityUpdateActivity() {
        super(R.layout.activity_city_update);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CityUpdateActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected void setUp() {
        // The country's own list, as in RegisterSecondStepDialog.
        int resId = getResources().getIdentifier(CommonUtils.getCountryCode(this) + "_cities", "array", getPackageName());
        // getIdentifier returns 0 when no array named "<code>_cities" exists, and the list then
        // falls back to Other_cities; the resulting list is fixed-size.
        cities = Arrays.asList(getResources().getStringArray(resId != 0 ? resId : R.array.Other_cities));
        cityEdit = findViewById(R.id.cityEdit);
        cityEdit.setAdapter(new ArrayAdapter<>(this, android.R.layout.select_dialog_item, cities));
        // Passing false sets the text without filtering, so the suggestion dropdown does not open
        // on the prefilled value.
        cityEdit.setText(getIntentStringData("value"), false);
    }

    @Override
    protected void save() {
        String city = cityEdit.getText().toString().trim();
        // contains matches whole, case-sensitive strings after trimming, so a city typed with
        // different capitalisation must pass isCityCheck instead.
        if (!cities.contains(city) && !CommonUtils.isCityCheck(city)) {
            onError(R.string.profile_city_invalid);
            return;
        }
        mPresenter.onUpdateCity(city);
    }
}
