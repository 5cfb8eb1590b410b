/*
 * RecyclerView adapter that draws the feed of user cards from a list the caller owns and mutates
 * in place. A null or empty list yields a single empty placeholder row. Row 0 always shows the
 * current user's own card, using the image, name and city/age values given to addItems, and a tap
 * on it goes to BoostCallback. Other rows are drawn from the feed item, with a photo that is plain
 * or blurred depending on the blocked and safe-search flags. A tap on another user's card stores
 * the row in FEED_LAST_SELECTED_POSITION and opens OtherUserActivity, and updateItemBlockStatus
 * later uses that stored row to change the item.
 */
package com.dalrozo.android.ui.fragment.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.base.BaseViewHolder;
import com.dalrozo.android.utils.AgeCalculatorUtils;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;

import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class FeedAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type for the lone placeholder row shown when there are no feed items.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Static, so it is shared by every adapter instance. A card tap sets it, and
     * updateItemBlockStatus reads it to find which item to change.
     */
    public static int FEED_LAST_SELECTED_POSITION;
    /**
     * The constructor stores this list by reference, so addItems and addOnItem change the caller's
     * list too.
     */
    private List<FeedResponse.Feed> feedList;
    private Activity activity;
    /**
     * Used without a null check in row 0's click listener, so it must be set before the own card
     * can be tapped.
     */
    private BoostCallback boostCallback;
    /**
     * These three values are used only for row 0, and addItems replaces them on each call.
     */
    private String currentProfileImage;
    private String currentUsername;
    private String currentCityAndAge;

    /**
     * addItems and addOnItem call the list directly, so it must not be null by the time they run.
     */
    public FeedAdapter(Activity activity, List<FeedResponse.Feed> mFeedList) {
        this.feedList = mFeedList;
        this.activity = activity;
    }

    public void setBoostCallback(FeedAdapter.BoostCallback boostCallback) {
        this.boostCallback = boostCallback;
    }

    /**
     * Sets the showcase status on item 0, which row 0 reads to choose its boost tap action and
     * title; the list must hold at least one item.
     */
    public void onStartShowCase(String showcaseStatus) {
        feedList.get(0).setShowcaseStatus(showcaseStatus);
        this.notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than VIEW_TYPE_NORMAL gets the empty placeholder layout.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_feed, viewGroup, false));
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.adapter_item_empty_feed, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseRecyclerViewHolder, int position) {
        baseRecyclerViewHolder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not the position: every row is normal when there are
        // items, and the only row is empty otherwise.
        if (feedList != null && feedList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        }
        return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // Five feed items give a count of 5; a null or empty list gives 1, so the placeholder row
        // still appears.
        if (feedList != null && feedList.size() > 0) {
            return feedList.size();
        }
        return 1;
    }

    /**
     * Replaces the whole feed and stores the current user's card values. A null list leaves the
     * feed empty, so only the placeholder row shows.
     */
    public void addItems(List<FeedResponse.Feed> userFeedList, String currentProfileImage, String currentUsername, String currentCityAndAge) {
        feedList.clear();
        this.currentProfileImage = currentProfileImage;
        this.currentUsername = currentUsername;
        this.currentCityAndAge = currentCityAndAge;
        if (userFeedList != null) {
            feedList.addAll(userFeedList);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Appends a further page without clearing; the argument must not be null.
     */
    public void addOnItem(List<FeedResponse.Feed> userFeedList) {
        feedList.addAll(userFeedList);
        this.notifyDataSetChanged();
    }

    /**
     * Changes the item the user last tapped, so FEED_LAST_SELECTED_POSITION must still fall inside
     * the list when this runs.
     */
    public void updateItemBlockStatus(String status) {
        if (feedList != null && feedList.size() > 0) {
            feedList.get(FEED_LAST_SELECTED_POSITION).setIsBlocked(status);
            this.notifyItemChanged(FEED_LAST_SELECTED_POSITION);
        }
    }

    /**
     * Placeholder row with no bound views, so its clear has nothing to reset.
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

    /**
     * Card row whose annotated fields are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.userProfileImage)
        LoaderImageView userProfileImage;
        @BindView(R.id.userNameTxt)
        LoaderTextView userNameTxt;
        @BindView(R.id.userAgeAndUserCityTxt)
        LoaderTextView userAgeAndUserCityTxt;
        @BindView(R.id.boost_mask)
        ImageView boostMask;
        @BindView(R.id.boost_place_mask)
        ImageView boostPlaceMask;
        @BindView(R.id.boost_title)
        TextView boostTitle;
        @BindView(R.id.boost_title_sub)
        TextView boostSubTitle;
        @BindView(R.id.sensitive_view)
        View sensitiveView;
        @BindView(R.id.premiumIcon)
        ImageView premiumIcon;
        /**
         * The blurred load of the row last bound, cleared when the holder is bound again.
         */
        private CustomTarget<Bitmap> blurTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Chooses one of three layouts: position 0 is the current user's card, a showcase item is
         * another user's boosted card, and the rest are plain cards. Every branch then makes the
         * image clickable.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBind(int position) {
            super.onBind(position);

            FeedResponse.Feed feed = feedList.get(position);

            // Every feed value is passed through decodeData before use; the text fields are null-
            // and empty-checked where they are shown.
            String username = decodeData(activity, feed.getUsername());
            String birthday = decodeData(activity, feed.getBirthday());
            String city = decodeData(activity, feed.getCity());
            String profile_image = decodeData(activity, feed.getProfileImage());
            String is_blocked = decodeData(activity, feed.getIsBlocked());
            String safe_search_type = decodeData(activity, feed.getSafeSearchType());
            String is_premium = decodeData(activity, feed.getIsPremium());
            String showcase_status = decodeData(activity, feed.getShowcaseStatus());

            // These flags choose the image handling and the row-0 tap action; for row 0 the
            // showcase flag comes from item 0, which onStartShowCase sets.
            boolean onSafeSearch = CommonUtils.validateAndConvertBoolean(safe_search_type); /* TRUE SAFE SEARCH */
            boolean onBlocked = CommonUtils.validateAndConvertBoolean(is_blocked); /* TRUE BLOCKED */
            boolean showcaseStatus = CommonUtils.validateAndConvertBoolean(showcase_status); /* SHOW CASE STATUS TRUE */

            // Row 0 ignores the item's name, photo, blocked and safe-search values and shows the
            // values given to addItems instead.
            if (position == 0) {
                premiumIcon.setVisibility(View.GONE);
                // Text is written only when non-empty; otherwise the row keeps the empty text that
                // clear sets.
                if (currentUsername != null && !currentUsername.isEmpty()) {
                    userNameTxt.setText(currentUsername);
                }
                if (currentCityAndAge != null && !currentCityAndAge.isEmpty()) {
                    userAgeAndUserCityTxt.setText(currentCityAndAge);
                }
                if (currentProfileImage != null) {
                    /*USER TO PROFILE: USER PROFILE VERTICAL HEIGHT*/
                    final float scale = itemView.getResources().getDisplayMetrics().density;
                    // The height is 250 dp in pixels: density 2.0 gives 500, and 2.625 gives
                    // 656.25, cut to 656 by the cast.
                    int pixels = (int) (scale * 250.0f);
                    userProfileImage.getLayoutParams().height = pixels;
                    // Loads the image from MEDIA_URL plus "upload/images/" plus the file name,
                    // caches it on disk, and shows the placeholder until it arrives.
                    Glide.with(itemView)
                            .load(AppConstants.MEDIA_URL + "upload/images/" + currentProfileImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.profile_image_placeholder)
                            .into(userProfileImage);
                    // The user's own photo is never covered by the sensitive overlay.
                    sensitiveView.setVisibility(View.GONE); /* DISABLE SENSITIVE IMAGE VIEW */
                }

                /*THIS PROFILE LOAD TO BOOST ICONS*/
                boostMask.setVisibility(View.VISIBLE);
                boostPlaceMask.setVisibility(View.VISIBLE);
                boostTitle.setVisibility(View.VISIBLE);
                boostSubTitle.setVisibility(View.VISIBLE);

                // Starts a showcase boost when none is active, and otherwise reports that a boost
                // is already running.
                userProfileImage.setOnClickListener(view -> {
                    if (!showcaseStatus) {
                        boostCallback.onStartBoostCallback(FeedMvpPresenter.BoostType.BOOST_SHOWCASE);
                    } else {
                        boostCallback.onHandleBoostAlreadyAvailable();
                    }
                });

                // Both texts are set only while the showcase is active; otherwise the layout's own
                // texts remain.
                if (showcaseStatus) {
                    boostTitle.setText("Süper");
                    boostSubTitle.setText("şimdi \nvitrindesiniz");
                }

            } else if (showcaseStatus) {
                premiumIcon.setVisibility(View.GONE);
                if (username != null && !username.isEmpty()) {
                    userNameTxt.setText(username);
                }
                if (birthday != null && !birthday.isEmpty() && city != null && !city.isEmpty()) {
                    // Shows the city, a space, then the age computed from the birthday; both
                    // fields must be non-empty.
                    String ageAndCity = city + " " + AgeCalculatorUtils.calculateAge(birthday);
                    userAgeAndUserCityTxt.setText(ageAndCity);
                }
                /*GLIDE TO SHOWCASE PROFILE IMAGE */
                if (profile_image != null && !profile_image.isEmpty()) {
                    /*USER TO PROFILE: USER PROFILE VERTICAL HEIGHT*/
                    final float scale = itemView.getResources().getDisplayMetrics().density;
                    int pixels = (int) (scale * 250.0f);
                    userProfileImage.getLayoutParams().height = pixels;
                    // Not blocked and not sensitive loads the photo as-is and hides the overlay.
                    // Not blocked but sensitive shows the overlay and blurs. Blocked always blurs,
                    // and shows the overlay only when the photo is also sensitive.
                    if (!onBlocked) {
                        if (!onSafeSearch) {
                            Glide.with(itemView)
                                    .load(AppConstants.MEDIA_URL + "upload/images/" + profile_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.profile_image_placeholder)
                                    .into(userProfileImage);
                            sensitiveView.setVisibility(View.GONE); /* DISABLE SENSITIVE IMAGE VIEW */
                        } else {
                            sensitiveView.setVisibility(View.VISIBLE);
                            // Loaded as a Bitmap into a custom target so the image can be blurred
                            // before it is shown; the target is kept in blurTarget so clear can
                            // cancel it.
                            Glide.with(itemView)
                                    .asBitmap()
                                    .load(AppConstants.MEDIA_URL + "upload/images/" + profile_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.profile_image_placeholder)
                                    .into(blurTarget = new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // Blurs the decoded bitmap with radius 20 and sampling
                                            // 8 and puts the result straight into
                                            // userProfileImage, outside Glide's own view handling.
                                            Blurry.with(activity).radius(20)
                                                    .sampling(8)
                                                    .from(resource)
                                                    .into(userProfileImage);
                                        }

                                        // Nothing is reset here; clear puts the placeholder back
                                        // on the view instead.
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                        }
                    } else {
                        if (onSafeSearch) {
                            sensitiveView.setVisibility(View.VISIBLE);
                        }
                        Glide.with(itemView)
                                .asBitmap()
                                .load(AppConstants.MEDIA_URL + "upload/images/" + profile_image)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.profile_image_placeholder)
                                .into(blurTarget = new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        Blurry.with(activity).radius(20)
                                                .sampling(8)
                                                .from(resource)
                                                .into(userProfileImage);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    }

                }
                /*THIS PROFILE UNLOAD BOOST*/
                boostMask.setVisibility(View.VISIBLE);
                boostPlaceMask.setVisibility(View.GONE);
                boostTitle.setVisibility(View.GONE);
                boostSubTitle.setVisibility(View.GONE);

                // Opens the user's profile with a shared-element transition of the photo, name and
                // age/city views under these transition names. This branch uses startActivity, so
                // no result comes back.
                userProfileImage.setOnClickListener(v -> {
                    // Records the position captured at bind time, for updateItemBlockStatus to use
                    // later.
                    FEED_LAST_SELECTED_POSITION = position;
                    Intent intent = OtherUserActivity.getStartIntent(activity, feed);

                    Pair<View, String> imagePair = Pair.create(userProfileImage, "userProfileTransition");
                    Pair<View, String> namePair = Pair.create(userNameTxt, "userNameTransition");
                    Pair<View, String> ageAndCityPair = Pair.create(userAgeAndUserCityTxt, "userAgeAndUserCityTransition");

                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(activity, imagePair, namePair, ageAndCityPair);
                    activity.startActivity(intent, options.toBundle());
                });
            } else {
                /*USER PROFILE*/
                if (is_premium.equals("1")) {
                    premiumIcon.setVisibility(View.VISIBLE);
                } else {
                    premiumIcon.setVisibility(View.GONE);
                }
                if (username != null && !username.isEmpty()) {
                    userNameTxt.setText(username);
                }
                if (birthday != null && !birthday.isEmpty() && city != null && !city.isEmpty()) {
                    String ageAndCity = city + " " + AgeCalculatorUtils.calculateAge(birthday);
                    userAgeAndUserCityTxt.setText(ageAndCity);
                }

                /*GLIDE TO NORMAL PROFILE IMAGE */
                if (profile_image != null && !profile_image.isEmpty()) {
                    /*USER TO PROFILE: USER PROFILE VERTICAL HEIGHT*/
                    final float scale = itemView.getResources().getDisplayMetrics().density;
                    int pixels = (int) (scale * 250.0f);
                    userProfileImage.getLayoutParams().height = pixels;
                    if (!onBlocked) {
                        // Same image rules as in the showcase branch: the blocked and safe-search
                        // flags choose plain or blurred loading and the overlay.
                        if (!onSafeSearch) {
                            Glide.with(itemView)
                                    .load(AppConstants.MEDIA_URL + "upload/images/" + profile_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.profile_image_placeholder)
                                    .into(userProfileImage);
                            sensitiveView.setVisibility(View.GONE); /* DISABLE SENSITIVE IMAGE VIEW */
                        } else {
                            sensitiveView.setVisibility(View.VISIBLE);
                            Glide.with(itemView)
                                    .asBitmap()
                                    .load(AppConstants.MEDIA_URL + "upload/images/" + profile_image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.profile_image_placeholder)
                                    .into(blurTarget = new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            Blurry.with(activity)
                                                    .radius(20)
                                                    .sampling(8)
                                                    .from(resource)
                                                    .into(userProfileImage);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                        }
                    } else {
                        if (onSafeSearch) {
                            sensitiveView.setVisibility(View.VISIBLE);
                        }
                        Glide.with(itemView)
                                .asBitmap()
                                .load(AppConstants.MEDIA_URL + "upload/images/" + profile_image)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.profile_image_placeholder)
                                .into(blurTarget = new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        Blurry.with(activity)
                                                .radius(20)
                                                .sampling(8)
                                                .from(resource)
                                                .into(userProfileImage);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    }

                }
                /*THIS PROFILE UNLOAD BOOST*/
                boostMask.setVisibility(View.GONE);
                boostPlaceMask.setVisibility(View.GONE);
                boostTitle.setVisibility(View.GONE);
                boostSubTitle.setVisibility(View.GONE);

                userProfileImage.setOnClickListener(v -> {
                    // Same as the showcase tap, except that this branch starts the profile
                    // activity for a result.
                    FEED_LAST_SELECTED_POSITION = position;
                    Intent intent = OtherUserActivity.getStartIntent(activity, feed);

                    Pair<View, String> imagePair = Pair.create(userProfileImage, "userProfileTransition");
                    Pair<View, String> namePair = Pair.create(userNameTxt, "userNameTransition");
                    Pair<View, String> ageAndCityPair = Pair.create(userAgeAndUserCityTxt, "userAgeAndUserCityTransition");

                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(activity, imagePair, namePair, ageAndCityPair);
                    // Started for a result with request code OTHER_USER_ACTIVITY_CALLBACK, which the
                    // activity receives in onActivityResult.
                    activity.startActivityForResult(intent, OtherUserActivity.OTHER_USER_ACTIVITY_CALLBACK, options.toBundle());
                });
            }

            /*FOCUS FOR ALL PROFILE IMAGE*/
            userProfileImage.setFocusable(true);
            userProfileImage.setClickable(true);
        }

        /**
         * A recycled holder drops the previous row's photo, pending blurred load, texts and
         * sensitive overlay, so a row without them shows none of another user's.
         */
        @Override
        protected void clear() {
            // Cancels a pending blurred load, so its callback cannot draw an old user's bitmap
            // into this reused view.
            Glide.with(itemView).clear(blurTarget);
            Glide.with(itemView).clear(userProfileImage);
            // A blurred bitmap is set by Blurry, not by a Glide request, so clearing the Glide
            // request alone would leave it on screen; the placeholder replaces it.
            userProfileImage.setImageResource(R.drawable.profile_image_placeholder);
            userNameTxt.setText("");
            userAgeAndUserCityTxt.setText("");
            // onBind shows the overlay again only for sensitive photos.
            sensitiveView.setVisibility(View.GONE);
        }
    }


    /**
     * Implemented by the screen hosting the feed and invoked only from row 0's tap.
     * onStartBoostCallback receives BOOST_SHOWCASE when no showcase is active; otherwise
     * onHandleBoostAlreadyAvailable is called.
     */
    public interface BoostCallback {
        void onStartBoostCallback(FeedMvpPresenter.BoostType boostType);

        void onHandleBoostAlreadyAvailable();
    }
}
