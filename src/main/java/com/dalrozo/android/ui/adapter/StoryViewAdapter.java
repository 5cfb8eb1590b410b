/*
 * Feeds the feed screen's story strip from a list of story owners, plus one leading tile for the
 * current user. addItems replaces the list and the profile image, and onUploadedStory turns the
 * leading tile from adding a story into playing one. Each bind wires the row's click to the
 * BoostCallback. Positions after 0 map to list index position minus one, so every list change has
 * to keep that offset.
 */
package com.dalrozo.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.ui.base.BaseViewHolder;
import com.dalrozo.android.ui.fragment.feed.FeedMvpPresenter;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;

import java.util.List;

/**
 * Story strip of the feed. Row 0 is the current user's own tile: it adds a story, or once one is
 * uploaded, plays the user's own stories. The other rows play the stories of their users.
 */
public class StoryViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Kept as passed in, not copied: addItems clears and refills this same list, so the caller's
     * list changes with it.
     */
    private final List<FeedResponse.Stories> storyList;
    private BoostCallback boostCallback;
    private String currentProfileImage;
    /**
     * Private and set only by onUploadedStory, so once true it stays true for this adapter. It
     * decides both the add icon and the click of row 0.
     */
    private boolean ownStoryUploaded = false;

    public StoryViewAdapter(List<FeedResponse.Stories> storyList) {
        this.storyList = storyList;
    }

    public void setBoostCallback(BoostCallback boostCallback) {
        this.boostCallback = boostCallback;
    }

    /**
     * A null stories list leaves the strip with only the own tile. notifyDataSetChanged rebinds
     * every row, so row 0 also picks up the new profile image.
     */
    public void addItems(List<FeedResponse.Stories> stories, String currentProfileImage) {
        this.currentProfileImage = currentProfileImage;
        storyList.clear();
        if (stories != null) {
            storyList.addAll(stories);
        }
        notifyDataSetChanged();
    }

    /**
     * Only row 0 depends on this flag, so only that row is rebound, which hides its add icon and
     * switches its click to playing.
     */
    public void onUploadedStory() {
        ownStoryUploaded = true;
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_story, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // One more than the list for the own tile: three stories give four rows, and an empty list
        // still gives one.
        return storyList.size() + 1;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.story_image)
        ImageView storyImage;
        @BindView(R.id.story_add_icon)
        ImageView storyAddIcon;
        @BindView(R.id.story_user_name)
        TextView storyUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            if (position == 0) {
                storyUserName.setText(R.string.story_own_title);
                storyAddIcon.setVisibility(ownStoryUploaded ? View.GONE : View.VISIBLE);
                // Holders are recycled, so a holder that last drew a faded story row is reset to
                // full opacity here.
                storyImage.setAlpha(1f);
                loadImage(currentProfileImage);
                // The flag is read when the tile is clicked, not when it was bound. Own stories
                // are opened with a null owner and readStatus true.
                itemView.setOnClickListener(v -> {
                    if (ownStoryUploaded) {
                        boostCallback.onStartStoryView(null, true);
                    } else {
                        boostCallback.onStartBoostCallback(FeedMvpPresenter.BoostType.BOOST_STORY);
                    }
                });
                return;
            }

            // Positions are shifted by the own tile: position 2 reads storyList index 1.
            FeedResponse.Stories story = storyList.get(position - 1);
            // The fragment reads the story owner as plain text, so the row hands over decoded values.
            FeedResponse.Feed owner = new FeedResponse.Feed();
            owner.setUserId(decodeData(itemView.getContext(), story.getUserId()));
            owner.setUsername(decodeData(itemView.getContext(), story.getUsername()));
            owner.setAbout(decodeData(itemView.getContext(), story.getAbout()));
            owner.setProfileImage(decodeData(itemView.getContext(), story.getProfileImage()));
            owner.setCity(decodeData(itemView.getContext(), story.getCity()));
            owner.setBirthday(decodeData(itemView.getContext(), story.getBirthday()));
            owner.setPhoneNumber(decodeData(itemView.getContext(), story.getPhoneNumber()));
            owner.setHoroscope(decodeData(itemView.getContext(), story.getHoroscope()));
            owner.setGender(decodeData(itemView.getContext(), story.getGender()));
            owner.setPhoneNumberVisibility(decodeData(itemView.getContext(), story.getPhoneNumberVisibility()));
            owner.setRelationType(decodeData(itemView.getContext(), story.getRelationType()));
            owner.setSocialAccounts(decodeData(itemView.getContext(), story.getSocialAccounts()));
            owner.setIsBlocked(decodeData(itemView.getContext(), story.getIsBlocked()));
            owner.setSafeSearchType(decodeData(itemView.getContext(), story.getSafeSearchType()));
            boolean readStatus = CommonUtils.validateAndConvertBoolean(decodeData(itemView.getContext(), story.getReadStatus()));

            storyUserName.setText(owner.getUsername());
            // Reset for recycled holders that last drew row 0 with the add icon showing.
            storyAddIcon.setVisibility(View.GONE);
            // Stories already watched are drawn faded.
            storyImage.setAlpha(readStatus ? 0.5f : 1f);
            loadImage(owner.getProfileImage());
            // The owner and read status captured here belong to this bind. A rebind of the holder
            // replaces the listener with new ones.
            itemView.setOnClickListener(v -> boostCallback.onStartStoryView(owner, readStatus));
        }

        /**
         * A null or empty name loads a null model, so Glide shows the placeholder instead of a
         * stale image. Otherwise the name is appended to MEDIA_URL plus upload/images/, the result
         * is cached on disk and it is cropped to a circle.
         */
        private void loadImage(String imageName) {
            Glide.with(itemView)
                    .load(imageName == null || imageName.isEmpty() ? null : AppConstants.MEDIA_URL + "upload/images/" + imageName)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.profile_image_placeholder_circle)
                    .into(storyImage);
        }

        @Override
        protected void clear() {
        }
    }

    /**
     * Implemented by the feed. data is null for the current user's own stories.
     */
    public interface BoostCallback {
        /**
         * Called from the own tile with null and true, and from other rows with the decoded owner
         * and its read status.
         */
        void onStartStoryView(FeedResponse.Feed data, boolean readStatus);

        /**
         * Called from the own tile with BOOST_STORY while no own story is uploaded.
         */
        void onStartBoostCallback(FeedMvpPresenter.BoostType boostType);
    }
}
