// Stand-in for the ActionSheets library (not served by any registry): only the members the app calls.
package com.khoiron.actionsheets;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.khoiron.actionsheets.callback.ActionSheetCallBack;

import java.util.ArrayList;

/**
 * A list of choices in a dialog with a title and a cancel button. A tap on a choice hands the
 * item and its position to the callback; cancel only closes.
 */
public class ActionSheet {

    private final Context context;
    private final ArrayList<String> data;
    private String title = "";
    private String cancelTitle = "Cancel";
    private int colorTitle = 0xFF757575;
    private int colorCancel = 0xFF212121;
    private int colorData = 0xFF212121;
    private float sizeTitle = 14f;
    private float sizeCancel = 14f;
    private float sizeData = 14f;

    public ActionSheet(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    public ActionSheet setTitle(String title) {
        this.title = title;
        return this;
    }

    public ActionSheet setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
        return this;
    }

    public ActionSheet setColorTitle(int color) {
        colorTitle = color;
        return this;
    }

    public ActionSheet setColorTitleCancel(int color) {
        colorCancel = color;
        return this;
    }

    public ActionSheet setColorData(int color) {
        colorData = color;
        return this;
    }

    public ActionSheet setSizeTextTitle(float size) {
        sizeTitle = size;
        return this;
    }

    public ActionSheet setSizeTextCancel(float size) {
        sizeCancel = size;
        return this;
    }

    public ActionSheet setSizeTextData(float size) {
        sizeData = size;
        return this;
    }

    public void create(ActionSheetCallBack callBack) {
        CharSequence[] items = new CharSequence[data.size()];
        for (int i = 0; i < items.length; i++) items[i] = styled(data.get(i), colorData, sizeData);
        new AlertDialog.Builder(context)
                .setTitle(styled(title, colorTitle, sizeTitle))
                .setItems(items, (dialog, which) -> callBack.data(data.get(which), which))
                .setNegativeButton(styled(cancelTitle, colorCancel, sizeCancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static CharSequence styled(String text, int color, float sizeSp) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan((int) sizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
