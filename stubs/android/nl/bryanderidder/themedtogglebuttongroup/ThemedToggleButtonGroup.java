// Stand-in for the themed-toggle-button-group library (not served by any registry): only the members the app calls.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of buttons; a tap on one toggles its selected state.
 */
public class ThemedToggleButtonGroup extends LinearLayout {

    public ThemedToggleButtonGroup(Context context) {
        this(context, null);
    }

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> v.setSelected(!v.isSelected()));
    }
}
