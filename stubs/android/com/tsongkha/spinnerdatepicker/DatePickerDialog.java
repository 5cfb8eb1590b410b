// Stand-in for the SpinnerDatePicker library (not served by any registry): only the members the app calls.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A dialog around the spinner date picker. "Tamam" hands the picked date to the listener.
 */
public class DatePickerDialog extends AlertDialog {

    DatePickerDialog(Context context, DatePicker datePicker, OnDateSetListener listener, boolean showTitle) {
        super(context);
        setView(datePicker);
        if (showTitle) {
            setTitle(format(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
            datePicker.picker.setOnDateChangedListener((view, year, month, day) -> setTitle(format(year, month, day)));
        }
        setButton(DialogInterface.BUTTON_POSITIVE, "Tamam", (dialog, which) -> {
            if (listener != null) {
                listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, "İptal", (dialog, which) -> dialog.dismiss());
    }

    private static String format(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return DateFormat.getDateInstance(DateFormat.LONG).format(calendar.getTime());
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
