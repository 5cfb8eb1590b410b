package com.dalrozo.android.ui.activity.user.update.birthday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.CommonUtils;

import java.util.Locale;

import javax.inject.Inject;

public class BirthdayUpdateActivity extends BaseActivity implements BirthdayUpdateMvpView {

    @Inject
    BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView> mPresenter;

    private DatePicker birthdayPicker;

    /**
     * The caller may put the value it shows under "value"; the field starts with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, BirthdayUpdateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_update);
        getActivityComponent().inject(this);
        mPresenter.onAttach(BirthdayUpdateActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        birthdayPicker = findViewById(R.id.birthdayPicker);
        // The shown birthday is day/month/year.
        String[] date = CommonUtils.getBirthdayFormat(getIntentStringData("value")).split("-");
        if (date.length == 3) {
            try {
                birthdayPicker.updateDate(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    private void save() {
        int year = birthdayPicker.getYear();
        int month = birthdayPicker.getMonth();
        int day = birthdayPicker.getDayOfMonth();
        if (!CommonUtils.isAgeControlFor18(birthdayPicker, year, month, day)) {
            onError(R.string.profile_under_18);
            return;
        }
        String birthday = String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year);
        mPresenter.onUpdateBirthday(birthday, CommonUtils.calculatorZodiac(this, birthday));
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
