// Stand-in for the GlideSlider library (not served by any registry): only the members the app calls.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;

/**
 * One slide: an image URL, how Glide loads it, and who hears a tap on it.
 */
public abstract class BaseSliderView {

    protected final Context mContext;
    protected String mUrl;
    protected RequestOptions mRequestOptions = new RequestOptions();
    protected OnSliderClickListener mOnSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public void setRequestOption(RequestOptions requestOptions) {
        mRequestOptions = requestOptions;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public abstract View getView();

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }
}
