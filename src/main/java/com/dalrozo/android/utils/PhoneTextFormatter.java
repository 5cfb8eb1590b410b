/*
 * Keeps the text of one TextInputEditText in the shape of a pattern in which '#' stands for any
 * typed character and every other character is a fixed literal. The constructor caps input at the
 * pattern length. After each insertion, onTextChanged checks the text with isValid and, if it does
 * not fit, inserts the missing literals and writes the result back.
 */
package com.dalrozo.android.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

public class PhoneTextFormatter implements TextWatcher {

    private final String TAG = getClass().getSimpleName();
    private TextInputEditText mEditText;
    private String mPattern;

    public PhoneTextFormatter(TextInputEditText editText, String pattern) {
        super();
        this.mEditText = editText;
        this.mPattern = pattern;
        // setFilters replaces any filters the field already had, so only this length cap applies.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pattern.length())});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuilder phone = new StringBuilder(s);
        // count is zero for pure deletions, so erasing is never reformatted. Example with pattern
        // "(###) ###": typing "1" gives "1", which fails isValid, so '(' is inserted at index 0,
        // giving "(1".
        if (count > 0) {
            try {
                if (!isValid(phone.toString())) {
                    for (int i = 0; i < phone.length(); i++) {
                        char c = mPattern.charAt(i);
                        if (c != '#') {
                            if (c != phone.charAt(i)) {
                                phone.insert(i, c);
                            }
                        }
                    }
                    // setText fires this watcher again. In the example above, "(1" passes isValid,
                    // so the nested call leaves it unchanged.
                    this.mEditText.setText(phone);
                    // setText resets the cursor, so it is moved back to the end of the text.
                    this.mEditText.setSelection(mEditText.getText().length());
                }
            } catch (ArrayIndexOutOfBoundsException aoobe) {
                aoobe.printStackTrace();
            } catch (StringIndexOutOfBoundsException soobe) {
                soobe.printStackTrace();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private boolean isValid(String phone) {
        try {
            for (int i = 0; i < phone.length(); i++) {
                char c = mPattern.charAt(i);
                if (c != '#') {
                    if (c != phone.charAt(i)) {
                        return false;
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException aoobe) {
            aoobe.printStackTrace();
        }
        return true;
    }
}
