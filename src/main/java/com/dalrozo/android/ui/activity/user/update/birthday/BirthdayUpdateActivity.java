/*
 * Edit screen for the birthday: it sets a DatePicker from the passed value. On save it checks the
 * picked date with CommonUtils.isAgeControlFor18 and formats it as day/month/year with a two-digit
 * day and month. It then sends the date together with the zodiac sign that
 * CommonUtils.calculatorZodiac derives from it.
 */
package com.dalrozo.android.ui.activity.user.update.birthday;

import android.content.Context;
import android.content.Intent;
import android.widget.DatePicker;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.utils.CommonUtils;

import java.util.Locale;

import javax.inject.Inject;

public class BirthdayUpdateActivity extends ProfileItemUpdateActivity implements BirthdayUpdateMvpView {

    @Inject
    BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView> mPresenter;

    private DatePicker birthdayPicker;

    public BirthdayUpdateActivity() {
        super(R.layout.activity_birthday_update);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BirthdayUpdateActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected void setUp() {
        birthdayPicker = findViewById(R.id.birthdayPicker);
        // The shown birthday is day/month/year.
        String[] date = CommonUtils.getBirthdayFormat(getIntentStringData("value")).split("-");
        if (date.length == 3) {
            try {
                // Example: the parts "05", "03", "1990" set year 1990, month index 2 and day 5,
                // since DatePicker months start at 0. A value that does not split into three
                // numeric parts leaves the picker at its default date.
                birthdayPicker.updateDate(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void save() {
        int year = birthdayPicker.getYear();
        int month = birthdayPicker.getMonth();
        int day = birthdayPicker.getDayOfMonth();
        if (!CommonUtils.isAgeControlFor18(birthdayPicker, year, month, day)) {
            // A failed age check shows the profile_under_18 message and sends nothing.
            onError(R.string.profile_under_18);
            return;
        }
        // Locale.US keeps ASCII digits. The picker's month is 0-based, so day 5, month index 2,
        // year 1990 becomes "05/03/1990".
        String birthday = String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year);
        mPresenter.onUpdateBirthday(birthday, CommonUtils.calculatorZodiac(this, birthday));
    }
}
