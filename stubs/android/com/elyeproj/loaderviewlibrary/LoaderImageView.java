// Stand-in for the loaderviewlibrary (not served by any registry): only the members the app calls.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows a grey placeholder until an image is set.
 */
public class LoaderImageView extends ImageView {

    private final Paint loaderPaint = new Paint();

    public LoaderImageView(Context context) {
        this(context, null);
    }

    public LoaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loaderPaint.setColor(Color.rgb(230, 230, 230));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), loaderPaint);
        } else {
            super.onDraw(canvas);
        }
    }
}
