/*
 * Collects the second registration step (user name, birthday, gender and city) in a dialog that
 * cannot be cancelled. It passes the values to the callback set with setCallBack as a
 * RegisterSecondStepModel. Gender comes from a fixed two-item list and is stored as "1" or "0".
 * Cities come from a string-array resource chosen by CommonUtils.getCountryCode, falling back to
 * R.array.Other_cities. The complete button checks name, gender and city in that order and shows
 * one error at a time. It invokes the callback only when all three pass, and it leaves the dialog
 * open.
 */
package com.dalrozo.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrozo.android.R;
import com.dalrozo.android.utils.CommonUtils;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

public class RegisterSecondStepDialog extends Dialog implements
        View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    // ---------------- Layout Tanımlamaları ------------------- //
    private MaterialButton completeRegistrationButton;
    private TextInputEditText birthdayEdit;
    private TextInputEditText userNameEdit;
    private TextInputLayout genderEdit;
    private AutoCompleteTextView genderDropdown;
    private TextInputLayout cityEdit;
    private AutoCompleteTextView cityDropdown;
    /**
     * These stay null until an item is picked from the matching dropdown. Validation treats null
     * as "not chosen", so text typed into the field without a pick does not count.
     */
    private String genderName;
    private String cityName;
    private String countryCode;

    private RegisterSecondStepDialogCallBack registerSecondStepDialogCallBack;

    /**
     * These are the picker's starting date, with a zero-based month as the picker reports it. The
     * initial 2000, 0, 1 opens on 1 January 2000, and each pick replaces them.
     */
    private int datePickerYear = 2000;
    private int datePickerMonth = 0;
    private int datePickerDay = 1;

    public RegisterSecondStepDialog(Activity a) {
        super(a);
        activity = a;
    }

    public void setCallBack(RegisterSecondStepDialogCallBack registerSecondStepDialogCallBack) {
        this.registerSecondStepDialogCallBack = registerSecondStepDialogCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView and before anything builds the window's decor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_register_two_step);
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        completeRegistrationButton = findViewById(R.id.complete_registration_btn);
        birthdayEdit = findViewById(R.id.birthdayEdit);
        userNameEdit = findViewById(R.id.userNameEdit);
        genderDropdown = findViewById(R.id.gender_dropdown);
        cityDropdown = findViewById(R.id.city_dropdown);
        genderEdit = findViewById(R.id.genderEdit);
        cityEdit = findViewById(R.id.cityEdit);

        // The selection handler compares the chosen text against "Erkek", so editing these entries
        // changes which code is stored.
        String[] genders = new String[]{"Erkek", "Kadın"};
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, genders);
        genderDropdown.setAdapter(genderAdapter);

        countryCode = CommonUtils.getCountryCode(getContext());

        // The resource name is the country code plus "_cities". For example, a code of "TR" looks
        // up an array named TR_cities.
        String cityArrayName = countryCode + "_cities";
        int resId = getContext().getResources().getIdentifier(cityArrayName, "array", getContext().getPackageName());
        String[] cities;
        // getIdentifier returns 0 when no array has that name, which selects the shared fallback
        // list.
        if (resId != 0) {
            // a city list for this country exists
            cities = getContext().getResources().getStringArray(resId);
        } else {
            cities = getContext().getResources().getStringArray(R.array.Other_cities);
        }
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, cities);
        cityDropdown.setAdapter(cityAdapter);


        // Stores "1" when "Erkek" is picked and "0" for the other entry.
        genderDropdown.setOnItemClickListener((parent, view, position, id) -> {
            String item = genderAdapter.getItem(position);
            genderName = item.equals("Erkek") ? "1" : "0";
        });

        // Stores the exact string from the chosen country's city array.
        cityDropdown.setOnItemClickListener((parent, view, position, id) -> {
            cityName = cityAdapter.getItem(position);
        });

        // Hides the keyboard when a dropdown is tapped, so the list is not covered.
        genderDropdown.setOnClickListener(view -> {
            hideKeyboard();
        });

        cityDropdown.setOnClickListener(view -> {
            hideKeyboard();
        });

        birthdayEdit.setOnClickListener(view -> {

            hideKeyboard();
            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(getContext())
                    .callback((view1, year, monthOfYear, dayOfMonth) -> {
                        // The picker's month is zero-based, hence the +1. For example, year 1990,
                        // monthOfYear 2 and day 5 become "05/03/1990" after zero padding.
                        String monthAsString = String.valueOf(monthOfYear + 1);
                        String dayAsString = String.valueOf(dayOfMonth);
                        // Keeps the raw picked values so the next opening of the picker starts on
                        // the last chosen date.
                        datePickerYear = year;
                        datePickerMonth = monthOfYear;
                        datePickerDay = dayOfMonth;

                        if (monthOfYear + 1 < 10) {
                            monthAsString = "0" + (monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            dayAsString = "0" + dayOfMonth;
                        }
                        birthdayEdit.setText(dayAsString + "/" + monthAsString + "/" + year);
                    })
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(datePickerYear, datePickerMonth, datePickerDay)
                    .maxDate(2014, 11, 31)
                    .minDate(1945, 0, 1);

            builder.build().show();
        });

        completeRegistrationButton.setOnClickListener(view -> {
            hideKeyboard();

            // Only one error appears per tap, because the checks are chained. An empty name is
            // caught first, then a missing gender, then a missing city.
            if (userNameEdit.getText() != null && userNameEdit.getText().toString().isEmpty()) {
                userNameEdit.setError(getContext().getResources().getString(R.string.empty_user_name));
            } else if (genderName == null) {
                genderEdit.setError(getContext().getResources().getString(R.string.empty_gender));
            } else if (cityName == null) {
                // Reaching this branch means a gender was picked, so the gender error is turned
                // off. The city error is turned off only in the success branch.
                genderEdit.setErrorEnabled(false);
                cityEdit.setError(getContext().getResources().getString(R.string.empty_city));
            } else {
                cityEdit.setErrorEnabled(false);


                // Builds a new model on each successful tap. The callback must already be set. The
                // dialog is not dismissed here, so closing it is left to the caller.
                RegisterSecondStepModel registerSecondStepModel = new RegisterSecondStepModel();
                registerSecondStepModel.setName(userNameEdit.getText().toString());
                registerSecondStepModel.setBirthday(birthdayEdit.getText().toString());
                registerSecondStepModel.setGender(genderName);
                registerSecondStepModel.setCity(cityName);

                registerSecondStepDialogCallBack.onChangeDialog(registerSecondStepModel);
            }

        });


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Closes the soft keyboard for the focused view, if there is one. Every click handler calls it
     * before opening a list or picker or validating.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Holds the four values as strings: name as typed, birthday in the field's dd/MM/yyyy text,
     * gender as "1" or "0", and city as the chosen array entry.
     */
    public static class RegisterSecondStepModel {

        private String name;
        private String birthday;
        private String gender;
        private String city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }

    public interface RegisterSecondStepDialogCallBack {
        void onChangeDialog(RegisterSecondStepModel registerSecondStepModel);
    }


}
