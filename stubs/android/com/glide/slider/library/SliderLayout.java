// Stand-in for the GlideSlider library (not served by any registry): only the members the app calls.
package com.glide.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the slides and shows one at a time; a horizontal fling moves to the next or previous one.
 */
public class SliderLayout extends FrameLayout {

    private final List<BaseSliderView> mSliders = new ArrayList<>();
    private final List<ViewPagerEx.OnPageChangeListener> mListeners = new ArrayList<>();
    private final GestureDetector mGestures;
    private int mCurrent = 0;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                showSlide(velocityX < 0 ? mCurrent + 1 : mCurrent - 1);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A fling ends as a cancel for the slide, so it does not also count as a tap.
        if (mGestures.onTouchEvent(ev) && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void addSlider(BaseSliderView slider) {
        mSliders.add(slider);
        if (mSliders.size() == 1) showSlide(0);
    }

    private void showSlide(int position) {
        if (position < 0 || position >= mSliders.size()) return;
        mCurrent = position;
        removeAllViews();
        addView(mSliders.get(position).getView(),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (ViewPagerEx.OnPageChangeListener listener : mListeners) listener.onPageSelected(position);
    }

    public int getSliderImageCount() {
        return mSliders.size();
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public void setPresetTransformer(Transformer transformer) {
    }

    public void setPresetIndicator(PresetIndicators indicator) {
    }

    /**
     * Slides never cycle by themselves here.
     */
    public void stopAutoCycle() {
    }

    public void stopCyclingWhenTouch(boolean stop) {
    }

    public enum Transformer {
        Default
    }

    public enum PresetIndicators {
        Center_Top
    }
}
