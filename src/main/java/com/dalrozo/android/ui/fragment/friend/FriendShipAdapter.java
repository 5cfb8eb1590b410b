/*
 * Shows a list of friendship entries as cards, or one placeholder row when the list is null or
 * empty. addItems sets the tab name, the premium and blur flags and the coin balance, and every
 * row reads these shared fields when it binds and when it is clicked. addItems must therefore run
 * before normal rows bind, because onBind calls selectedTab.equals. Row buttons remove their entry
 * from the shared list, refresh the whole adapter and report the user id through Callback, so
 * setCallback must be called before any click. Request rows can also open a purchase dialog or
 * screen instead, chosen from the flags and the coin balance.
 */
package com.dalrozo.android.ui.fragment.friend;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.button.MaterialButton;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.FriendshipResponse;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.base.BaseViewHolder;
import com.dalrozo.android.utils.AppConstants;

import java.util.List;

public class FriendShipAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * This is the caller's list object, not a copy, so addItems and the row buttons change it in
     * place; it must not be null when addItems runs.
     */
    private List<FriendshipResponse.Data> friendList;
    private Activity activity;
    /**
     * "myFriends" shows only the cancel button, "requests" turns on masking and purchase gating,
     * and any other value shows only the send button with no masking.
     */
    private String selectedTab;
    private Callback mCallback;
    /**
     * A request row is unmasked and usable only when both isBlur and isPremium are true.
     */
    private boolean isBlur = false;
    private boolean isPremium = false;
    /**
     * Compared with 500 in the click handlers to pick which purchase dialog a premium user without
     * blur sees.
     */
    private int coinsBalance = 0;

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * The cancel button reports status 0 and the send button status 1; buyBlurInApp runs only from
     * a dialog's positive action.
     */
    public interface Callback {
        void requestFriendShip(String userId, int friendStatus);
        void buyBlurInApp();
    }

    public FriendShipAdapter(Activity activity, List<FriendshipResponse.Data> friendList) {
        this.friendList = friendList;
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_NORMAL gets the placeholder holder.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.adapter_friend, parent, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.adapter_item_empty_friend, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not the position: a list of 3 gives type 1 at every
        // position, while a null or empty list gives type 0 for its single row.
        if (friendList != null && friendList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // For example 3 entries give 3 rows, and a null or empty list gives 1 row so the
        // placeholder appears.
        if (friendList != null && friendList.size() > 0) {
            return friendList.size();
        } else {
            return 1;
        }
    }

    /**
     * The flags and the contents are replaced together, and notifyDataSetChanged rebinds every row
     * so the new flags reach rows already on screen. A null list leaves friendList empty, which
     * yields the placeholder.
     */
    public void addItems(List<FriendshipResponse.Data> friends, String selectedTab, boolean isBlur, boolean isPremium, int coinsBalance) {
        this.selectedTab = selectedTab;
        this.isBlur = isBlur;
        this.isPremium = isPremium;
        this.coinsBalance = coinsBalance;

        friendList.clear();
        if (friends != null) {
            friendList.addAll(friends);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without touching the flags or tab; a null list is ignored and triggers no refresh.
     */
    public void addOnItem(List<FriendshipResponse.Data> friends) {
        if (friends != null) {
            friendList.addAll(friends);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.friend_view)
        CardView friendCardView;
        @BindView(R.id.friend_profile_image)
        LoaderImageView userProfileImage;
        @BindView(R.id.friend_user_name)
        LoaderTextView userNameTxt;
        @BindView(R.id.friend_user_city)
        LoaderTextView userCityTxt;
        @BindView(R.id.friendRequestSendButton)
        MaterialButton friendRequestSendButton;
        @BindView(R.id.friendCancelSendButton)
        MaterialButton friendRequestCancelButton;
        @BindView(R.id.notification_blur_image)
        LoaderImageView blurImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // Direct indexing holds because normal holders exist only while the list is non-empty,
            // and the item count then equals its size.
            FriendshipResponse.Data data = friendList.get(position);

            // Every field goes through decodeData before use, and userId is kept for the button
            // callbacks below.
            String username = decodeData(activity, data.getUsername());
            String profileImage = decodeData(activity, data.getProfileImage());
            String city = decodeData(activity, data.getCity());
            String userId = decodeData(activity, data.getUserId());

            // Exactly one of the two buttons is visible on each row.
            if (selectedTab.equals("myFriends")) {
                friendRequestCancelButton.setVisibility(View.VISIBLE);
                friendRequestSendButton.setVisibility(View.GONE);
            } else {
                friendRequestCancelButton.setVisibility(View.GONE);
                friendRequestSendButton.setVisibility(View.VISIBLE);
            }

            // Incoming requests stay masked unless a premium user owns the blur package
            if (selectedTab.equals("requests")) {
                if (username != null && !username.isEmpty()) {
                    if (isBlur && isPremium) {
                        userNameTxt.setText(username);
                    } else {
                        // A null or empty name skips both branches and leaves the text view as it
                        // was.
                        userNameTxt.setText("******");
                    }
                }

                if (profileImage != null) {
                    if (isBlur && isPremium) {
                        Glide.with(itemView).load(AppConstants.MEDIA_URL + "upload/images/" + profileImage)
                                .placeholder(R.drawable.profile_image_placeholder_circle)
                                .circleCrop()
                                .into(userProfileImage);

                        blurImage.setVisibility(View.GONE);
                    } else {
                        // With either flag false the image still loads, and the overlay is shown
                        // on top of it.
                        blurImage.setVisibility(View.VISIBLE);

                        Glide.with(itemView).load(AppConstants.MEDIA_URL + "upload/images/" + profileImage)
                                .placeholder(R.drawable.profile_image_placeholder_circle)
                                .circleCrop()
                                .into(userProfileImage);
                    }
                }
            } else {
                if (username != null && !username.isEmpty()) {
                    userNameTxt.setText(username);
                }
                // Outside the requests tab the overlay is always hidden, even on a recycled row
                // that showed it.
                blurImage.setVisibility(View.GONE);
            }

            if (city != null && !city.isEmpty()) {
                userCityTxt.setText(city);
            }

            // This load runs on every tab whenever profileImage is non-null, after the
            // tab-specific load above, and targets the same view with disk caching set to ALL.
            if (profileImage != null) {
                Glide.with(itemView)
                        .load(AppConstants.MEDIA_URL + "upload/images/" + profileImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.profile_image_placeholder_circle)
                        .circleCrop()
                        .into(userProfileImage);
            }

            // The listener is replaced on each bind and captures this position's data. In requests
            // a premium user with blur opens the chat, a premium user without blur gets a purchase
            // dialog, and a non-premium user gets no response; every other tab opens the chat
            // directly.
            this.friendCardView.setOnClickListener(view -> {
                if (selectedTab.equals("requests")) {
                    if (isPremium) {
                        if (isBlur) {
                            this.intentStartChatRoomActivity(data);
                        } else {
                            // A balance of exactly 500 offers the blur package through the
                            // callback, while 499 offers the coin purchase screen instead.
                            if (coinsBalance >= 500) {
                                showAlertDialog((dialog, which) -> mCallback.buyBlurInApp(), R.string.buy_blur_package);
                            } else {
                                showAlertDialog((dialog, which) -> {
                                    Intent startIntent = InAppPurchaseActivity.getStartIntent(activity);
                                    activity.startActivity(startIntent);
                                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                                }, R.string.buy_coins_package_for_blur);
                            }
                        }
                    }
                } else {
                    this.intentStartChatRoomActivity(data);
                }
            });

            // The entry is removed by object equality and the list redrawn before status 0 is
            // reported. On the requests tab this happens only for a premium user with blur; the
            // others get the same dialogs as a card click.
            this.friendRequestCancelButton.setOnClickListener(view -> {
                if (selectedTab.equals("requests")) {
                    if (isPremium) {
                        if (isBlur) {
                            friendList.remove(data);
                            notifyDataSetChanged();
                            mCallback.requestFriendShip(userId, 0);
                        } else {
                            if (coinsBalance >= 500) {
                                showAlertDialog((dialog, which) -> mCallback.buyBlurInApp(), R.string.buy_blur_package);
                            } else {
                                showAlertDialog((dialog, which) -> {
                                    Intent startIntent = InAppPurchaseActivity.getStartIntent(activity);
                                    activity.startActivity(startIntent);
                                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                                }, R.string.buy_coins_package_for_blur);
                            }
                        }
                    }
                } else {
                    friendList.remove(data);
                    notifyDataSetChanged();
                    mCallback.requestFriendShip(userId, 0);
                }
            });

            // Same gating as the cancel button, but reports status 1 after the local removal.
            this.friendRequestSendButton.setOnClickListener(view -> {
                if (selectedTab.equals("requests")) {
                    if (isPremium) {
                        if (isBlur) {
                            friendList.remove(data);
                            notifyDataSetChanged();
                            mCallback.requestFriendShip(userId, 1);
                        } else {
                            if (coinsBalance >= 500) {
                                showAlertDialog((dialog, which) -> mCallback.buyBlurInApp(), R.string.buy_blur_package);
                            } else {
                                showAlertDialog((dialog, which) -> {
                                    Intent startIntent = InAppPurchaseActivity.getStartIntent(activity);
                                    activity.startActivity(startIntent);
                                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                                }, R.string.buy_coins_package_for_blur);
                            }
                        }
                    }
                } else {
                    friendList.remove(data);
                    notifyDataSetChanged();
                    mCallback.requestFriendShip(userId, 1);
                }
            });
        }

        @Override
        protected void clear() {
            // A recycled row with an empty name or city shows none of the previous user's.
            userNameTxt.setText("");
            userCityTxt.setText("");
        }

        /**
         * Sends the entry's decoded profile fields as string extras under fixed keys, which the
         * chat screen reads back by those names.
         */
        private void intentStartChatRoomActivity(FriendshipResponse.Data item) {
            Intent startIntent = ChatRoomActivity.getStartIntent(activity);
            startIntent.putExtra("userId", decodeData(activity, item.getUserId()));
            startIntent.putExtra("username", decodeData(activity, item.getUsername()));
            startIntent.putExtra("profileImage", decodeData(activity, item.getProfileImage()));
            startIntent.putExtra("about", decodeData(activity, item.getAbout()));
            startIntent.putExtra("city", decodeData(activity, item.getCity()));
            startIntent.putExtra("birthday", decodeData(activity, item.getBirthday()));
            startIntent.putExtra("phoneNumber", decodeData(activity, item.getPhoneNumber()));
            startIntent.putExtra("horoscope", decodeData(activity, item.getHoroscope()));
            // These two values pass through String.valueOf so both extras are stored as String.
            startIntent.putExtra("gender", String.valueOf(decodeData(activity, item.getGender())));
            startIntent.putExtra("phoneNumberVisibility", String.valueOf(decodeData(activity, item.getPhoneNumberVisibility())));
            startIntent.putExtra("relationType", decodeData(activity, item.getRelationType()));
            startIntent.putExtra("socialAccounts", decodeData(activity, item.getSocialAccounts()));
            activity.startActivity(startIntent);
            // Uses the same slide-up transition as the purchase screen.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        }
    }

    /**
     * Placeholder row: onBind sets nothing per position, so the row shows only what its inflated
     * layout contains, and clear has nothing to reset.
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
