/*
 * Shows interaction entries in a RecyclerView, one row per entry with another user's image, name,
 * city and elapsed time. A null or empty list shows a single placeholder row instead. The premium
 * flag set by addItems decides what every row reveals. Premium rows show the name, and a tap opens
 * that user's profile with a shared-element transition. Other rows mask the name, show a blur
 * overlay, and answer taps with a dialog leading to the subscription purchase screen. Rows are
 * bound by position, and each content change redraws the whole list.
 */
package com.dalrozo.android.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.base.BaseViewHolder;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;

import java.util.List;

public class InteractionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These are the row kinds returned by getItemViewType. onCreateViewHolder treats any value
     * other than VIEW_TYPE_NORMAL as the empty row.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * The adapter keeps the reference it was given, and addItems and clear modify it in place. The
     * caller's list therefore changes too and must support clear and addAll.
     */
    private List<InteractionResponse.Data> interactionList;
    private Callback mCallback;
    private Activity activity;
    /**
     * Starts false, so every row is masked until addItems supplies a flag.
     */
    private boolean isPremium = false;

    public InteractionAdapter(Activity activity, List<InteractionResponse.Data> interactionList) {
        this.interactionList = interactionList;
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_NORMAL) {
            return new EmptyViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_empty_interaction,
                            parent, false));
        } else {
            return new ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_interaction,
                            parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // A list with items makes every position normal, and an empty or null list yields one
        // position of the empty type. The two kinds therefore never appear together.
        if (interactionList != null && interactionList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give a count of 3 with three normal rows, while 0 items or a null
        // list give a count of 1, the placeholder row.
        if (interactionList != null && interactionList.size() > 0) {
            return interactionList.size();
        } else {
            return 1;
        }
    }

    /**
     * Replaces the whole content and the premium flag together, then redraws every row so masking
     * and click behaviour follow the new flag. A null argument just empties the list. The list
     * passed in the constructor must not be null here.
     */
    public void addItems(List<InteractionResponse.Data> interactions, boolean isPremium) {
        this.isPremium = isPremium;
        this.interactionList.clear();
        if (interactions != null) {
            this.interactionList.addAll(interactions);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // Unlike addItems, this keeps the current premium flag.
        interactionList.clear();
        notifyDataSetChanged();
    }

    public interface Callback {
        void buyBlurInApp();
    }


    /**
     * Row for one interaction entry. ButterKnife fills its view fields from the inflated row view.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.circle_profile_image)
        LoaderImageView userProfileImage;

        @BindView(R.id.circle_user_name)
        LoaderTextView userNameTxt;

        @BindView(R.id.circle_city)
        LoaderTextView userCityTxt;

        @BindView(R.id.circle_difference_time)
        LoaderTextView differenceTime;

        @BindView(R.id.notification_blur_image)
        LoaderImageView blurImage;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Only normal rows reach this, and those exist only when the list is non-empty, so
            // position is within the list.
            final InteractionResponse.Data data = interactionList.get(position);

            // Each displayed field passes through decodeData first, and the null and empty checks
            // below test the results of that call.
            String userName = decodeData(activity, data.getUserName());
            String city = decodeData(activity, data.getCity());
            String createdDate = decodeData(activity, data.getCreatedDate());
            String profileImage = decodeData(activity, data.getProfileImage());

            // A null or empty name leaves the text view as it is. Otherwise non-premium rows get a
            // fixed mask instead of the name.
            if (userName != null && !userName.isEmpty()) {
                if (isPremium) {
                    userNameTxt.setText(userName);
                } else {
                    userNameTxt.setText("******");
                }
            }

            if (city != null && !city.isEmpty()) {
                userCityTxt.setText(city);
            }

            // Without a creation date the elapsed-time view is hidden rather than left blank.
            if (createdDate != null && !createdDate.isEmpty()) {
                differenceTime.setVisibility(View.VISIBLE);
                differenceTime.setText(CommonUtils.calculatorTimeDifference(createdDate));
            } else {
                differenceTime.setVisibility(View.GONE);
            }


            // Both branches load the same URL, built from AppConstants.MEDIA_URL plus
            // "upload/images/" plus the image name; only the blur overlay's visibility differs. A
            // null image name skips loading and leaves the overlay as it was.
            if (profileImage != null) {
                if (isPremium) {
                    Glide.with(itemView)
                            .load(AppConstants.MEDIA_URL + "upload/images/" + profileImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                            .placeholder(R.drawable.profile_image_placeholder_circle)
                            .into(userProfileImage);
                    blurImage.setVisibility(View.GONE);
                } else {
                    blurImage.setVisibility(View.VISIBLE);
                    Glide.with(itemView)
                            .load(AppConstants.MEDIA_URL + "upload/images/" + profileImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                            .placeholder(R.drawable.profile_image_placeholder_circle)
                            .into(userProfileImage);
                }
            }

            // isPremium is read from the adapter field when the tap happens, not when the row was
            // bound.
            userProfileImage.setOnClickListener(view -> {
                if (!isPremium) {
                    // The listener passed to showAlertDialog opens SubsPurchaseActivity with a
                    // slide-up entry and no exit animation.
                    showAlertDialog((dialogInterface, i) -> {
                        Intent intent = SubsPurchaseActivity.getStartIntent(activity);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                    }, R.string.buy_premium_for_blur);
                } else {
                    // The fields copied here are the values returned by data's getters, not the
                    // decodeData results shown in the row. They go into a FeedResponse.Feed, which
                    // OtherUserActivity.getStartIntent is given here.
                    final FeedResponse.Feed response = new FeedResponse.Feed();

                    response.setUserId(data.getUserId());
                    response.setUsername(data.getUserName());
                    response.setAbout(data.getAbout());
                    response.setProfileImage(data.getProfileImage());
                    response.setCity(data.getCity());
                    response.setBirthday(data.getBirthday());
                    response.setPhoneNumber(data.getPhone());
                    response.setPhoneNumberVisibility(data.getPhoneVerifyStatus());
                    response.setGender(data.getGender());
                    response.setHoroscope(data.getHoroscope());
                    response.setRelationType(data.getRelationType());
                    response.setSocialAccounts(data.getAccounts());
                    response.setSafeSearchType(data.getSafeSearchType());
                    response.setIsBlocked(data.getIsBlocked());

                    final Intent intent = OtherUserActivity.getStartIntent(activity, response);
                    // The shared-element animation only connects if the screen being opened gives
                    // its matching view the same transition name.
                    Pair<View, String> pairImage = Pair.create(userProfileImage, "userProfileTransition");
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(activity, pairImage);
                    activity.startActivity(intent, optionsCompat.toBundle());
                }
            });
        }

        @Override
        protected void clear() {
        }
    }

    /**
     * Placeholder row shown for a null or empty list. onBind sets nothing, so its title text is
     * whatever the layout holds.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.emptyItemTitle)
        TextView emptyItemTitle;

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

}
