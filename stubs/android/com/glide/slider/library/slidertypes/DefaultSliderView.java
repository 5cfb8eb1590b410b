// Stand-in for the GlideSlider library (not served by any registry): only the members the app calls.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A slide that is just its image. The view is made once and kept.
 */
public class DefaultSliderView extends BaseSliderView {

    private ImageView mImageView;

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        if (mImageView == null) {
            mImageView = new ImageView(mContext);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageView.setOnClickListener(v -> {
                if (mOnSliderClickListener != null) mOnSliderClickListener.onSliderClick(this);
            });
            Glide.with(mContext).load(mUrl).apply(mRequestOptions).into(mImageView);
        }
        return mImageView;
    }
}
