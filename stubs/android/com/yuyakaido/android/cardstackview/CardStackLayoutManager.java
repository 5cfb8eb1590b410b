// Stand-in for the card-stack-view library (not served by any registry): only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays out the cards from the top position on, the top card drawn last, each deeper card a little
 * smaller and lower. Swiping moves the top position forward; rewinding moves it back.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private int topPosition = 0;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = Math.min(topPosition + visibleCount, count) - 1; i >= topPosition; i--) {
            View card = recycler.getViewForPosition(i);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = i - topPosition;
            float scale = 1.0f - depth * (1.0f - scaleInterval);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(0);
            card.setTranslationY(depth * translationInterval * density);
            card.setRotation(0);
        }
    }

    void swipe() {
        swipe(swipeAnimationSetting.getDirection());
    }

    private void swipe(Direction direction) {
        if (topPosition >= getItemCount()) return;
        View card = findViewByPosition(topPosition);
        if (card != null) listener.onCardDisappeared(card, topPosition);
        topPosition++;
        requestLayout();
        listener.onCardSwiped(direction);
    }

    boolean canDrag() {
        return (swipeableMethod == SwipeableMethod.AutomaticAndManual || swipeableMethod == SwipeableMethod.Manual)
                && topPosition < getItemCount();
    }

    /**
     * Moves the top card with the finger; dx and dy are the distances from where the touch began.
     */
    void drag(float dx, float dy) {
        View card = findViewByPosition(topPosition);
        if (card == null || getWidth() == 0) return;
        if (canScrollHorizontal) card.setTranslationX(dx);
        if (canScrollVertical) card.setTranslationY(dy);
        card.setRotation(maxDegree * dx / getWidth());
        listener.onCardDragging(dragDirection(dx, dy), Math.min(1f, dragRatio(dx, dy)));
    }

    /**
     * A drag past the threshold in an allowed direction swipes the card; any other is cancelled.
     */
    void release(float dx, float dy) {
        Direction direction = dragDirection(dx, dy);
        if (dragRatio(dx, dy) >= swipeThreshold && directions.contains(direction)) {
            swipe(direction);
        } else {
            requestLayout();
            listener.onCardCanceled();
        }
    }

    private Direction dragDirection(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float dragRatio(float dx, float dy) {
        if (getWidth() == 0 || getHeight() == 0) return 0;
        return Math.max(Math.abs(dx) / getWidth(), Math.abs(dy) / getHeight());
    }

    void rewind() {
        if (topPosition == 0) return;
        topPosition--;
        requestLayout();
        listener.onCardRewound();
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
    }
}
