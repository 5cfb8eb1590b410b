/*
 * Attaches a ClickSpan to the first occurrence of a substring in a TextView and switches the view
 * to LinkMovementMethod, so taps on that range reach the listener. If the substring is absent, the
 * view is left untouched.
 */
package com.dalrozo.android.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes one part of a TextView's text clickable. Spans set by earlier calls on the same view stay.
 */
public class ClickSpan extends ClickableSpan {

    public interface OnClickListener {
        void onClick();
    }

    private final OnClickListener mListener;

    public ClickSpan(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A null listener is allowed; the tap is then ignored.
        if (mListener != null) {
            mListener.onClick();
        }
    }

    public static void clickify(TextView view, String clickableText, OnClickListener listener) {
        CharSequence text = view.getText();
        // Only the first match gets a span; later occurrences of the same text stay plain.
        int start = text.toString().indexOf(clickableText);
        if (start < 0) {
            return;
        }
        // Text that is already Spannable is reused, so spans from earlier calls are kept.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        spannable.setSpan(new ClickSpan(listener), start, start + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        // Without a LinkMovementMethod, clickable spans receive no taps. An existing one is kept
        // rather than replaced.
        if (!(view.getMovementMethod() instanceof LinkMovementMethod)) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
