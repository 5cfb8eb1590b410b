/*
 * Checks that PhoneTextFormatter, attached as a text watcher with the pattern "(###) ###-####",
 * adds the pattern's literals as digits are typed and cuts input longer than the pattern.
 */
package com.dalrozo.android.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalrozo.android.R;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneTextFormatterTest {

    private TextInputEditText newField() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The Material text field needs the app theme on its context.
        activity.setTheme(R.style.AppTheme);
        TextInputEditText field = new TextInputEditText(activity);
        field.addTextChangedListener(new PhoneTextFormatter(field, "(###) ###-####"));
        return field;
    }

    @Test
    public void typedDigitsTakeThePatternsLiterals() {
        TextInputEditText field = newField();
        // Appending one digit at a time runs the watcher per keystroke, and the 10 digits fill the
        // pattern's 10 # slots.
        for (char c : "5321234567".toCharArray()) {
            field.append(String.valueOf(c));
        }
        assertEquals("(532) 123-4567", field.getText().toString());
    }

    @Test
    public void inputLongerThanThePatternIsCut() {
        TextInputEditText field = newField();
        // The 11 digits set at once make 15 characters against the 14 of the pattern, so the last
        // digit is dropped.
        field.setText("(532) 123-45678");
        assertEquals("(532) 123-4567", field.getText().toString());
    }
}
