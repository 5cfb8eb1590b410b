package com.dalrozo.android.ui.activity.user.update.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.CommonUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CityUpdateActivity extends BaseActivity implements CityUpdateMvpView {

    @Inject
    CityUpdateMvpPresenter<CityUpdateMvpView> mPresenter;

    private AutoCompleteTextView cityEdit;

    private List<String> cities;

    /**
     * The caller may put the value it shows under "value"; the field starts with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, CityUpdateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_update);
        getActivityComponent().inject(this);
        mPresenter.onAttach(CityUpdateActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        // The country's own list, as in RegisterSecondStepDialog.
        int resId = getResources().getIdentifier(CommonUtils.getCountryCode(this) + "_cities", "array", getPackageName());
        cities = Arrays.asList(getResources().getStringArray(resId != 0 ? resId : R.array.Other_cities));
        cityEdit = findViewById(R.id.cityEdit);
        cityEdit.setAdapter(new ArrayAdapter<>(this, android.R.layout.select_dialog_item, cities));
        cityEdit.setText(getIntentStringData("value"), false);
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    private void save() {
        String city = cityEdit.getText().toString().trim();
        if (!cities.contains(city) && !CommonUtils.isCityCheck(city)) {
            onError(R.string.profile_city_invalid);
            return;
        }
        mPresenter.onUpdateCity(city);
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
