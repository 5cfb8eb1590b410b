// Stand-in for the SpinnerDatePicker library (not served by any registry): only the members the app calls.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

/**
 * Builds a DatePickerDialog. Months are zero-based, as in Calendar.
 */
public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int theme = 0;
    private boolean showTitle = true;
    private Calendar defaultDate = Calendar.getInstance();
    private Calendar minDate;
    private Calendar maxDate;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /**
     * The day spinner is always shown here.
     */
    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
        // The argument is ignored here, while in the library passing false hides the day spinner
        // so that only a month and year are picked.
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int month, int day) {
        defaultDate = date(year, month, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int month, int day) {
        minDate = date(year, month, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int month, int day) {
        maxDate = date(year, month, day);
        return this;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public DatePickerDialog build() {
        DatePicker datePicker = new DatePicker(theme != 0 ? new ContextThemeWrapper(context, theme) : context);
        if (minDate != null) datePicker.picker.setMinDate(minDate.getTimeInMillis());
        if (maxDate != null) datePicker.picker.setMaxDate(maxDate.getTimeInMillis());
        datePicker.picker.updateDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        return new DatePickerDialog(context, datePicker, callback, showTitle);
    }
}
