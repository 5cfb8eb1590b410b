/*
 * Swipe callback for a RecyclerView that allows only left swipes and no drag. While a row moves,
 * it paints a red strip under the uncovered part and a delete icon near the right edge. The
 * removal itself is left to onSwiped in subclasses.
 */
package com.dalrozo.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.fragment.chat.ChatAdapter;

/**
 * Left swipe of a list row over a red background with a delete icon. Subclasses decide what a
 * swipe removes in onSwiped. The empty-list row cannot be swiped.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final ColorDrawable background;
    private final Drawable deleteIcon;

    public SwipeToDeleteCallback(Context context) {
        // No drag directions are given, and LEFT is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.red));
        deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete);
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows of ChatAdapter's empty type report no swipe directions, so they cannot be moved.
        if (viewHolder.getItemViewType() == ChatAdapter.VIEW_TYPE_EMPTY) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag is disabled, so no move is ever accepted.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        // Only left movement (negative dX) is painted; at rest or moving right, just the row is
        // drawn.
        if (dX < 0) {
            // The red strip spans from the row's moved right edge to its original right edge. With
            // dX = -200, it covers the last 200 px.
            background.setBounds(item.getRight() + (int) dX, item.getTop(), item.getRight(), item.getBottom());
            background.draw(c);
            int size = deleteIcon.getIntrinsicHeight();
            // The icon is centred vertically and kept the same distance from the right edge. With
            // a 120 px row and a 48 px icon, the margin is 36, so the icon sits 36 px in from the
            // right and 36 px down from the top.
            int margin = (item.getHeight() - size) / 2;
            deleteIcon.setBounds(item.getRight() - margin - size, item.getTop() + margin, item.getRight() - margin, item.getTop() + margin + size);
            deleteIcon.draw(c);
        }
        // Drawn after the background so the row itself, moved by dX, paints over it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
