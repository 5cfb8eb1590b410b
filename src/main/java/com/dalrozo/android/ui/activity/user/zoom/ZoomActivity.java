/*
 * Full-screen activity that shows one image in a zoomable PhotoView, loaded by Glide from the
 * string that getIntentStringData returns for the key "imageUrl". onCreate sets the layout,
 * injects the presenter, binds views with ButterKnife, attaches the presenter and then runs setUp.
 * onDestroy detaches the presenter before the base teardown. Leaving through back or the close
 * button plays a slide-down exit.
 */
package com.dalrozo.android.ui.activity.user.zoom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class ZoomActivity extends BaseActivity implements ZoomMvpView {

    @Inject
    ZoomMvpPresenter<ZoomMvpView> mPresenter;

    @BindView(R.id.zoom_image_view)
    PhotoView zoomImageView;

    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;

    public ZoomActivity() {
    }

    /**
     * The intent carries no image URL, so callers must add an "imageUrl" string extra. Without a
     * non-empty value, setUp closes the screen at once.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ZoomActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom);
        // Injection and view binding must both finish before onAttach and setUp, because setUp
        // writes to zoomImageView and toolbarCloseButton.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        transparentStatusBar();
        mPresenter.onAttach(ZoomActivity.this);
        setUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super, so the slide-down replaces the default exit animation of the
        // finishing activity.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void setUp() {
        String imageUrl = getIntentStringData("imageUrl");
        // A null or empty URL closes the screen instead of showing only the placeholder image.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.profile_image_placeholder)
                    .into(zoomImageView);
        } else {
            onBackPressed();
        }

        toolbarCloseButton.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    protected void onDestroy() {
        // Detach runs before super.onDestroy, while the activity is still intact.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
