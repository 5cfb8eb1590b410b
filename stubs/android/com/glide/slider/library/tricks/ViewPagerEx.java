// Stand-in for the GlideSlider library (not served by any registry): only the members the app calls.
package com.glide.slider.library.tricks;

/**
 * Only the page listener type of the library's pager is used.
 */
public class ViewPagerEx {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
