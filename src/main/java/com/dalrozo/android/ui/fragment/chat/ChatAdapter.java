/*
 * Feeds a RecyclerView with chat rows: one row per ChatResponse.Data, or a single placeholder row
 * when the list is null or empty. The fragment replaces rows with addItems, appends a page with
 * addOnItem and removes a swiped row by position. Clicking a row stores its position in a static
 * field and starts the chat room activity for a result. updateItemBlockStatus later uses that
 * stored position to set the blocked flag on the row the user opened. Both holders bind their
 * views with ButterKnife.
 */
package com.dalrozo.android.ui.fragment.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.ChatResponse;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity;
import com.dalrozo.android.ui.base.BaseViewHolder;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /* Position of the last selected chat item */
    public static int CHAT_ROOM_LAST_SELECTED_POSITION = 0;
    /**
     * getItemViewType returns these and onCreateViewHolder consumes them.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private Activity activity;
    /**
     * The constructor keeps the caller's list reference, and the add and remove methods change
     * that same list in place.
     */
    private List<ChatResponse.Data> chatList;
    private Callback mCallback;

    public ChatAdapter(Activity activity, List<ChatResponse.Data> chatList) {
        this.chatList = chatList;
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.adapter_chat,
                                viewGroup, false));

            // The empty case shares the default branch, so any type other than VIEW_TYPE_NORMAL
            // inflates the empty-row layout.
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.adapter_item_empty_chat,
                                viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int i) {
        // The holder reads chatList itself. The empty holder receives position 0 and ignores it.
        viewHolder.onBind(i);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows switch type together: with items every position is a normal row, and with none
        // the only position is the empty row.
        if (chatList != null && chatList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports 1 so the placeholder appears. For example, no chats
        // gives 1 empty row, and three chats give 3 normal rows.
        if (chatList != null && chatList.size() > 0) {
            return chatList.size();
        } else {
            return 1;
        }
    }

    /**
     * Replaces all contents. A null argument leaves the list empty, which getItemCount turns into
     * the single placeholder row.
     */
    public void addItems(List<ChatResponse.Data> productList) {
        chatList.clear();
        if (productList != null) {
            chatList.addAll(productList);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a further page after the existing rows without clearing them, then redraws every row.
     */
    public void addOnItem(List<ChatResponse.Data> chatList) {
        this.chatList.addAll(chatList);
        notifyDataSetChanged();
    }

    /**
     * Removes by index after a swipe and redraws everything. Removing the last chat makes
     * getItemCount fall back to the placeholder row.
     */
    public void removeItem(int position) {
        chatList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the model's user id as stored; the swipe handler uses it to name the chat being
     * deleted.
     */
    public String getUserId(int position) {
        return chatList.get(position).getUserId();
    }

    /**
     * Only the last-clicked row is patched. If that stored index is now past the end (say row 4
     * was clicked and the list shrank to 2), get throws, and the RuntimeException is caught and
     * printed.
     */
    public void updateItemBlockStatus(String isBlocked) {
        if (chatList != null && chatList.size() > 0) {
            try {
                chatList.get(CHAT_ROOM_LAST_SELECTED_POSITION).setIsBlocked(isBlocked);
                notifyItemChanged(CHAT_ROOM_LAST_SELECTED_POSITION);
            } catch (RuntimeException r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * ChatFragment implements this and registers itself through setCallback.
     */
    public interface Callback {
        void openChatRoomActivity(Intent intent);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chat_view)
        CardView chatView;

        @BindView(R.id.chat_profile_image)
        LoaderImageView userProfileImage;

        @BindView(R.id.chat_user_name)
        LoaderTextView userNameTxt;

        @BindView(R.id.chat_last_message)
        LoaderTextView chatMessage;

        @BindView(R.id.chat_message_datetime)
        TextView chatTime;

        @BindView(R.id.chat_message_unread_count)
        TextView unReadCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Each model field passes through decodeData, and the decoded values are checked for
            // null or empty below before use.
            final ChatResponse.Data mChat = chatList.get(position);
            String username = decodeData(activity, mChat.getUsername());
            String lastMessage = decodeData(activity, mChat.getLastMessage());
            String creationDate = decodeData(activity, mChat.getCreationDate());
            String seenStatus = decodeData(activity, mChat.getSeenStatus()); // 0 || 1
            String profileImage = decodeData(activity, mChat.getProfileImage());

            // Holders are recycled, so text, badge visibility and time colour from a previous chat
            // are reset first. A field missing in this chat therefore shows blank rather than
            // another chat's value.
            defaultItemProps();

            if (username != null && !username.isEmpty()) {
                userNameTxt.setText(username);
            }
            if (lastMessage != null && !lastMessage.isEmpty()) {

                // Media types show a fixed string resource. Plain text and any unrecognised type
                // show the message shortened by CommonUtils.cutText with 75 and 30.
                switch (CommonUtils.getMessageType(lastMessage)) {

                    case "image":
                        chatMessage.setText(R.string.sent_image_text);
                        break;

                    case "video":
                        chatMessage.setText(R.string.sent_video_text);
                        break;

                    case "sound":
                        chatMessage.setText(R.string.sent_sound_text);
                        break;

                    case "text":
                    default:
                        chatMessage.setText(CommonUtils.cutText(lastMessage, 75, 30));
                        break;
                }
            }
            if (creationDate != null && !creationDate.isEmpty()) {
                chatTime.setText(CommonUtils.calculatorTimeDifference(creationDate));
            }
            // The URL is AppConstants.MEDIA_URL, then upload/images/, then the decoded file name.
            // The image is circle-cropped, cached on disk, and shows the placeholder until it
            // loads.
            if (profileImage != null) {
                Glide.with(itemView)
                        .load(AppConstants.MEDIA_URL + "upload/images/" + profileImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                        .placeholder(R.drawable.profile_image_placeholder_circle)
                        .into(userProfileImage);
            }
            if (seenStatus != null && !seenStatus.isEmpty()) {
                // Only the exact string "0" marks the chat as unread, showing the badge and the
                // unread time colour; any other value keeps the defaults.
                if (seenStatus.equals("0")) {
                    unReadCount.setVisibility(View.VISIBLE);
                    chatTime.setTextColor(activity.getResources().getColor(R.color.chatUnRead));
                }
            }
            // The listener captures this bind's position and model, and each rebind replaces it.
            chatView.setOnClickListener(v -> {
                CHAT_ROOM_LAST_SELECTED_POSITION = position; // save clicked chat item position
                // Marks the row as read on screen at once, undoing the unread styling from onBind.
                unReadCount.setVisibility(View.GONE);
                chatTime.setTextColor(activity.getResources().getColor(R.color.textSecondary));

                // These values are decoded again when the row is clicked, not reused from onBind,
                // and include the profile fields passed to the chat room.
                String Id = decodeData(activity, mChat.getMessageId());
                String userId = decodeData(activity, mChat.getUserId());
                String username1 = decodeData(activity, mChat.getUsername());
                String profileImage1 = decodeData(activity, mChat.getProfileImage());
                String about = decodeData(activity, mChat.getAbout());
                String city = decodeData(activity, mChat.getCity());
                String birthday = decodeData(activity, mChat.getBirthday());
                String phoneNumber = decodeData(activity, mChat.getPhoneNumber());
                String horoscope = decodeData(activity, mChat.getHoroscope());
                String gender = decodeData(activity, mChat.getGender());
                String phoneNumberVisibility = decodeData(activity, mChat.getPhoneNumberVisibility());
                String relationType = decodeData(activity, mChat.getRelationType());
                String socialAccounts = decodeData(activity, mChat.getSocialAccounts());
                String isBlocked = decodeData(activity, mChat.getIsBlocked());

                // Every value below travels as a String extra under the key shown.
                Intent chatIntent = ChatRoomActivity.getStartIntent(activity);

                chatIntent.putExtra("Id", Id);
                chatIntent.putExtra("userId", userId);
                chatIntent.putExtra("username", username1);
                chatIntent.putExtra("profileImage", profileImage1);
                chatIntent.putExtra("about", about);
                chatIntent.putExtra("city", city);
                chatIntent.putExtra("birthday", birthday);
                chatIntent.putExtra("phoneNumber", phoneNumber);
                chatIntent.putExtra("horoscope", horoscope);
                chatIntent.putExtra("gender", gender);
                chatIntent.putExtra("phoneNumberVisibility", phoneNumberVisibility);
                chatIntent.putExtra("relationType", relationType);
                chatIntent.putExtra("socialAccounts", socialAccounts);
                chatIntent.putExtra("isBlocked", isBlocked);

                // The request code CHAT_ROOM_ACTIVITY_CALLBACK is the constant
                // ChatFragment.onActivityResultCallback compares with the result code before
                // updating the blocked flag.
                activity.startActivityForResult(chatIntent, ChatRoomActivity.CHAT_ROOM_ACTIVITY_CALLBACK);
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            });
        }

        /**
         * The time colour set here is the same one the click handler applies when it marks a chat
         * read.
         */
        void defaultItemProps() {
            userNameTxt.setText("");
            chatMessage.setText("");
            chatTime.setText("");
            unReadCount.setVisibility(View.GONE);
            chatTime.setTextColor(activity.getResources().getColor(R.color.textSecondary));
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Placeholder row shown alone when there are no chats; it binds nothing per position.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.emptyItemTitle)
        TextView emptyItemTitle;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

        }
    }
}
