// Stand-in for the loaderviewlibrary (not served by any registry): only the members the app calls.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows a grey bar until it has text.
 */
public class LoaderTextView extends TextView {

    private final Paint loaderPaint = new Paint();

    public LoaderTextView(Context context) {
        this(context, null);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loaderPaint.setColor(Color.rgb(230, 230, 230));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getText() == null || getText().length() == 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), loaderPaint);
        } else {
            super.onDraw(canvas);
        }
    }
}
