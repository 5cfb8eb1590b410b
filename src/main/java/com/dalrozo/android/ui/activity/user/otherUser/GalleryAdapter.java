/*
 * RecyclerView adapter that shows a user's gallery images as rows, or one placeholder row when the
 * list is null or empty. getItemCount and getItemViewType apply the same emptiness test, so an
 * empty list yields exactly one item of VIEW_TYPE_EMPTY, and onCreateViewHolder inflates the empty
 * layout for it. Binding is handed to each holder's onBind; the normal holder sizes the image,
 * loads it with Glide from the media URL and opens ZoomActivity with a shared-element transition
 * on tap. addItems replaces the list contents in place and refreshes every row.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.GalleryResponse;
import com.dalrozo.android.ui.activity.user.zoom.ZoomActivity;
import com.dalrozo.android.ui.base.BaseViewHolder;
import com.dalrozo.android.utils.AppConstants;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * The caller's list is kept by reference and mutated by addItems, so it must be non-null and
     * changes seen by the adapter are seen by the caller too.
     */
    private List<GalleryResponse.Data> galleryList;
    private Callback mCallback;
    /**
     * Used both to build the zoom intent and to start it with transition options.
     */
    private Activity activity;

    public GalleryAdapter(Activity activity, List<GalleryResponse.Data> galleryList) {
        this.galleryList = galleryList;
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gallery, parent, false));

            case VIEW_TYPE_EMPTY:
            // Any view type other than VIEW_TYPE_NORMAL falls back to the empty row.
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_empty_love_game, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the adapter shows either only gallery rows or only
        // the single empty row, never a mix.
        if (galleryList != null && galleryList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (galleryList != null && galleryList.size() > 0) {
            return galleryList.size();
        } else {
            // One row keeps the placeholder visible; for example, a list of 0 items reports a
            // count of 1, and position 0 gets VIEW_TYPE_EMPTY.
            return 1;
        }
    }

    public void addItems(List<GalleryResponse.Data> gallery) {
        // Clearing before adding makes this a replacement rather than an append.
        galleryList.clear();
        galleryList.addAll(gallery);
        // A full refresh is needed because the change can switch the whole adapter between the
        // empty row and gallery rows.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.galleryImageView)
        LoaderImageView galleryImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // This holder is only created when the list is non-empty, so position indexes a real
            // item.
            GalleryResponse.Data galleryResponse = galleryList.get(position);

            // A null or empty image name skips sizing and loading, but the click listener below is
            // still set.
            if (galleryResponse.getImageName() != null && !galleryResponse.getImageName().isEmpty()) {
                // Converts 100 dp to pixels; for example, at a density of 2.0 the image is 200 px
                // tall.
                int pixels = (int) (100 * itemView.getResources().getDisplayMetrics().density);
                galleryImageView.getLayoutParams().height = pixels;

                // The URL is MEDIA_URL, then upload/images/, then the image name;
                // DiskCacheStrategy.ALL keeps both the original and the transformed image in the
                // disk cache.
                Glide.with(itemView)
                        .load(AppConstants.MEDIA_URL + "upload/images/" + galleryResponse.getImageName())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.profile_image_placeholder)
                        .into(galleryImageView);

            }

            itemView.setOnClickListener(view -> {
                Intent intent = ZoomActivity.getStartIntent(activity);
                // Only the bare image name is passed as imageUrl, not the full URL built above.
                intent.putExtra("imageUrl", galleryResponse.getImageName());
                // The tapped image becomes the shared element under the name
                // galleryImageTransition, which the target screen's view must also carry for the
                // animation to match.
                Pair pair = Pair.create(galleryImageView, "galleryImageTransition");
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(activity, pair);
                activity.startActivity(intent,options.toBundle());
            });

        }

        @Override
        protected void clear() {
            // A recycled row drops the previous item's image and its pending load.
            Glide.with(itemView).clear(galleryImageView);
        }

    }

    /**
     * Shown as the only row when there are no gallery items; it binds nothing beyond the base
     * holder.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
        }

        @Override
        protected void clear() {

        }
    }

    public interface Callback {

    }

}
