// Stand-in for the segmentcontrol library (not served by any registry): only the members the app calls.
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of segments read from the layout's app:texts ("A|B|C"). A tap selects a segment and tells
 * the listener; setSelectedIndex only moves the selection.
 */
public class SegmentControl extends LinearLayout {

    private OnSegmentControlClickListener listener;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String texts = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("texts".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                texts = res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
            }
        }
        if (texts == null) return;
        String[] segments = texts.split("\\|");
        for (int i = 0; i < segments.length; i++) {
            TextView segment = new TextView(context);
            segment.setText(segments[i]);
            segment.setGravity(Gravity.CENTER);
            segment.setPadding(16, 16, 16, 16);
            final int index = i;
            segment.setOnClickListener(v -> {
                setSelectedIndex(index);
                if (listener != null) listener.onSegmentControlClick(index);
            });
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            segment.setSelected(i == index);
            segment.setBackgroundColor(i == index ? Color.DKGRAY : Color.TRANSPARENT);
            segment.setTextColor(i == index ? Color.WHITE : Color.DKGRAY);
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }
}
