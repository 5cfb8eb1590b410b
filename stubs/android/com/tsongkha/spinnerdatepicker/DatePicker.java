// Stand-in for the SpinnerDatePicker library (not served by any registry): only the members the app calls.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the platform date picker in its spinner form.
 */
public class DatePicker extends FrameLayout {

    final android.widget.DatePicker picker;

    @SuppressWarnings("deprecation")
    public DatePicker(Context context) {
        super(context);
        picker = new android.widget.DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        addView(picker);
    }

    public int getYear() {
        return picker.getYear();
    }

    public int getMonth() {
        return picker.getMonth();
    }

    public int getDayOfMonth() {
        return picker.getDayOfMonth();
    }
}
