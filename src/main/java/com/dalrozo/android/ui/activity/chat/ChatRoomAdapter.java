/*
 * Renders a chat conversation in a RecyclerView with one row per message; each row has a left and
 * a right bubble, of which only one is shown: the right one when the sender id equals
 * currentUserId, the left one otherwise. On each bind the holder resets the row to a text-only
 * baseline, reads the message type from its decoded content and hands off to one display method
 * for text, image, video or sound. Media messages carry a file name that is appended to a per-type
 * folder under AppConstants.MEDIA_URL. Rows added locally through addItem get the id "-1" and have
 * their sender, text and date read as stored, while other rows go through decodeData first. Audio
 * and video use adapter-level player fields, so the adapter holds at most one MediaPlayer at a
 * time across all rows.
 */
package com.dalrozo.android.ui.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.ChatRoomResponse;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.ui.activity.user.zoom.ZoomActivity;
import com.dalrozo.android.ui.base.BaseViewHolder;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatRoomAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Base URLs for media messages; the decoded message is appended as the file name, so a message
     * "a.jpg" loads from MEDIA_URL + "upload/images/a.jpg".
     */
    private static final String ImageUrl = AppConstants.MEDIA_URL + "upload/images/";
    private static final String VideoUrl = AppConstants.MEDIA_URL + "upload/video/";
    private static final String VoiceUrl = AppConstants.MEDIA_URL + "upload/voice/";
    /**
     * Intent extra key under which the zoom screen receives the full image URL; the transition
     * name below is paired with the tapped image view for the shared-element animation.
     */
    private static final String ZOOM_IMAGE_URL = "imageUrl";
    private static final String GALLERY_TRANSITION_NAME = "galleryImageTransition";

    private Callback mCallback;
    private List<ChatRoomResponse.Data> chatList;
    private Activity activity;
    /**
     * Sender id treated as the local user: messages whose sender equals it go in the right bubble,
     * and while it is unset every message renders on the left.
     */
    private String currentUserId;

    /**
     * Shared by all rows rather than kept per holder; getMediaPlayer hands it out, and it is null
     * until a sound is first tapped and again after a clip finishes.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Replaced with a new controller on every video tap and anchored to the tapped video view.
     */
    private MediaController mediaController;

    /**
     * Keeps the caller's list object itself, so addItems, addItem and the other mutators change
     * that same list.
     */
    public ChatRoomAdapter(Activity activity, List<ChatRoomResponse.Data> chatList) {
        this.chatList = chatList;
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_room, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Delegates to the holder, which reads chatList at this position.
        holder.onBind(position);
    }

    /**
     * One constant view type, so any recycled holder can show any kind of message.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * Replaces all rows: clears the held list, then copies productList in. Passing the adapter's
     * own list would leave it empty, since it is cleared before the copy.
     */
    public void addItems(List<ChatRoomResponse.Data> productList) {
        chatList.clear();
        chatList.addAll(productList);
        notifyDataSetChanged();
    }

    /**
     * Appends a message created on this device, stamped with the current time as yyyy.MM.dd
     * HH:mm:ss in the default locale. The id "-1" tells the display methods to read its sender,
     * text and date as stored instead of decoding them.
     */
    public void addItem(String currentUserId, String otherUserId, String message) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        String creationDate = dateFormat.format(new Date());
        ChatRoomResponse.Data data = new ChatRoomResponse.Data("-1", currentUserId, otherUserId, message, creationDate);
        chatList.add(data);
        notifyDataSetChanged();
    }

    /**
     * Drops the newest row; on an empty list it does nothing and sends no change notice.
     */
    public void removeLastItem() {
        if (this.chatList.size() > 0) {
            this.chatList.remove(this.chatList.size() - 1);
            notifyDataSetChanged();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Unlike addItem it keeps the object as given and reports only the inserted last position, so
     * just that row is bound and animated; its id decides whether its fields are decoded.
     */
    public void addItemObject(ChatRoomResponse.Data chatRoomData) {
        this.chatList.add(chatRoomData);
        notifyItemInserted(this.chatList.size() - 1);
    }

    public interface Callback {

        void onRetryClick();

        void onItemClick(FeedResponse.Feed product);

    }

    /**
     * Holds both bubbles of one row; ButterKnife fills the fields in the constructor, and the
     * generated binding's unbind clears them.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.chat_left_view)
        FrameLayout leftFrameView;
        @BindView(R.id.chat_left_message_text)
        TextView leftMessageText;
        @BindView(R.id.chat_left_creation_date)
        TextView leftCreationDate;
        @BindView(R.id.chat_left_message_image)
        LoaderImageView leftMessageImage;
        @BindView(R.id.chat_left_message_video)
        VideoView leftMessageVideo;

        @BindView(R.id.chat_right_view)
        FrameLayout rightFrameView;
        @BindView(R.id.chat_right_message_text)
        TextView rightMessageText;
        @BindView(R.id.chat_right_creation_date)
        TextView rightCreationDate;
        @BindView(R.id.chat_right_message_image)
        LoaderImageView rightMessageImage;
        @BindView(R.id.chat_right_message_video)
        VideoView rightMessageVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            defaultItemProps();
            final ChatRoomResponse.Data product = chatList.get(position);
            // The type label comes from CommonUtils.getMessageType applied to the decoded message
            // content and is matched against the cases below.
            String fileType = CommonUtils.getMessageType(decodeData(activity, product.getMessage()));
            // Java matches case labels regardless of their order, so default, though written
            // first, catches only labels other than "sound", "video" and "image", and those
            // messages render as text.
            switch (fileType) {
                default:
                    displayMessageTypeText(product, position);
                    break;
                case "sound":
                    displayMessageTypeSound(product, position);
                    break;
                case "video":
                    displayMessageTypeVideo(product, position);
                    break;
                case "image":
                    displayMessageTypeImage(product, position);
                    break;
            }
        }

        @Override
        protected void clear() {

        }

        /**
         * Picks raw or decoded fields by the "-1" id, then fills the bubble for the sender's side.
         * The relative time text comes from CommonUtils.calculatorTimeDifference, and the date
         * line is shown only for a non-null, non-empty date.
         */
        void displayMessageTypeText(ChatRoomResponse.Data product, int position) {
            String productMeId;
            String productMessage;
            String productCreationDate;
            if (product.getId().equals("-1")) {
                productMeId = product.getMeID();
                productMessage = product.getMessage();
                productCreationDate = product.getCreationDate();
            } else {
                productMeId = decodeData(activity, product.getMeID());
                productMessage = decodeData(activity, product.getMessage());
                productCreationDate = decodeData(activity, product.getCreationDate());
            }

            if (productMeId.equals(getCurrentUserId())) {
                rightFrameView.setVisibility(View.VISIBLE);
                leftFrameView.setVisibility(View.GONE);
                rightMessageText.setText(productMessage);
                rightCreationDate.setText(CommonUtils.calculatorTimeDifference(productCreationDate));
                if (productCreationDate != null && !productCreationDate.isEmpty()) {
                    rightCreationDate.setVisibility(View.VISIBLE);
                } else {
                    rightCreationDate.setVisibility(View.GONE);
                }
            } else {
                rightFrameView.setVisibility(View.GONE);
                leftFrameView.setVisibility(View.VISIBLE);
                leftMessageText.setText(productMessage);
                leftCreationDate.setText(CommonUtils.calculatorTimeDifference(productCreationDate));
                if (productCreationDate != null && !productCreationDate.isEmpty()) {
                    leftCreationDate.setVisibility(View.VISIBLE);
                } else {
                    leftCreationDate.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Hides the text and shows the image view in the sender's bubble, then loads the file with
         * Glide: cached on disk in all forms, a placeholder shown until it arrives, and resized to
         * 500 by 500 pixels.
         */
        void displayMessageTypeImage(ChatRoomResponse.Data product, int position) {
            String productMeId;
            if (product.getId().equals("-1")) {
                productMeId = product.getMeID();
            } else {
                productMeId = decodeData(activity, product.getMeID());
            }
            String productMessage = decodeData(activity, product.getMessage());

            if (productMeId.equals(getCurrentUserId())) {
                rightMessageText.setVisibility(View.GONE);
                rightMessageImage.setVisibility(View.VISIBLE);
                rightFrameView.setVisibility(View.VISIBLE);
                leftFrameView.setVisibility(View.GONE);
                // Empties the hidden text view so no earlier message text remains in it.
                rightMessageText.setText("");

                Glide.with(itemView)
                        .load(ImageUrl + productMessage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.profile_image_placeholder)
                        .apply(new RequestOptions().override(500, 500))
                        .into(rightMessageImage);

                // A tap opens ZoomActivity with the full image URL and animates this image view
                // into it as a shared element under the galleryImageTransition name.
                rightFrameView.setOnClickListener(v -> {
                    Intent intent = ZoomActivity.getStartIntent(activity);
                    intent.putExtra(ZOOM_IMAGE_URL, ImageUrl + productMessage);
                    Pair<View, String> sharedImage = Pair.create(rightMessageImage, GALLERY_TRANSITION_NAME);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedImage);
                    activity.startActivity(intent, options.toBundle());
                });
            } else {
                leftMessageText.setVisibility(View.GONE);
                leftMessageImage.setVisibility(View.VISIBLE);
                leftFrameView.setVisibility(View.VISIBLE);
                rightFrameView.setVisibility(View.GONE);
                leftMessageText.setText("");

                Glide.with(itemView)
                        .load(ImageUrl + productMessage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.profile_image_placeholder)
                        .apply(new RequestOptions().override(500, 500))
                        .into(leftMessageImage);

                leftFrameView.setOnClickListener(v -> {
                    Intent intent = ZoomActivity.getStartIntent(activity);
                    intent.putExtra(ZOOM_IMAGE_URL, ImageUrl + productMessage);
                    Pair<View, String> sharedImage = Pair.create(leftMessageImage, GALLERY_TRANSITION_NAME);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedImage);
                    activity.startActivity(intent, options.toBundle());
                });
            }
        }

        /**
         * Shows the video view and sets a tap action; no video path is set until the bubble is
         * tapped, so nothing streams before then.
         */
        void displayMessageTypeVideo(ChatRoomResponse.Data product, int position) {
            String productMeId;
            if (product.getId().equals("-1")) {
                productMeId = product.getMeID();
            } else {
                productMeId = decodeData(activity, product.getMeID());
            }
            String productMessage = decodeData(activity, product.getMessage());

            if (productMeId.equals(getCurrentUserId())) {
                rightMessageText.setVisibility(View.GONE);
                rightMessageVideo.setVisibility(View.VISIBLE);
                rightFrameView.setVisibility(View.VISIBLE);
                leftFrameView.setVisibility(View.GONE);
                rightMessageText.setText("");
                // Each tap builds a new controller anchored to this video view, points the view at
                // the streamed file and starts playback.
                rightFrameView.setOnClickListener(v -> {
                    mediaController = new MediaController(activity);
                    mediaController.setAnchorView(rightMessageVideo);
                    rightMessageVideo.setMediaController(mediaController);
                    rightMessageVideo.setVideoPath(VideoUrl + productMessage);
                    rightMessageVideo.requestFocus();
                    rightMessageVideo.start();
                });
            } else {
                leftMessageText.setVisibility(View.GONE);
                leftMessageVideo.setVisibility(View.VISIBLE);
                rightFrameView.setVisibility(View.GONE);
                leftFrameView.setVisibility(View.VISIBLE);
                leftMessageText.setText("");
                leftFrameView.setOnClickListener(v -> {
                    mediaController = new MediaController(activity);
                    mediaController.setAnchorView(leftMessageVideo);
                    leftMessageVideo.setMediaController(mediaController);
                    leftMessageVideo.setVideoPath(VideoUrl + productMessage);
                    leftMessageVideo.requestFocus();
                    leftMessageVideo.start();
                });
            }
        }

        /**
         * Shows a fixed label with a mic icon on the left and a play icon on the right; the four
         * drawable arguments are left, top, right and bottom, and 0 means none.
         */
        void displayMessageTypeSound(ChatRoomResponse.Data product, int position) {
            String productMeId;
            if (product.getId().equals("-1")) {
                productMeId = product.getMeID();
            } else {
                productMeId = decodeData(activity, product.getMeID());
            }
            String productMessage = decodeData(activity, product.getMessage());

            if (productMeId.equals(getCurrentUserId())) {
                rightFrameView.setVisibility(View.VISIBLE);
                leftFrameView.setVisibility(View.GONE);
                rightMessageText.setText("Ses Dosyası");
                rightMessageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_mic_none_24, 0, R.drawable.ic_baseline_play_arrow_24, 0);
                String channelUrl = VoiceUrl + productMessage;
                // If the shared player is playing anything, a tap pauses it and sets this row's
                // icon back to play; otherwise it shows pause and starts a new player. A paused
                // clip is not resumed: the next tap releases it and streams the file again from
                // the beginning.
                rightFrameView.setOnClickListener(v -> {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        rightMessageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_mic_none_24, 0, R.drawable.ic_baseline_play_arrow_24, 0);
                        mediaPlayer.pause();
                    } else {
                        rightMessageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_mic_none_24, 0, R.drawable.ic_baseline_pause_24, 0);
                        PlaySound(channelUrl);
                    }
                });
            } else {
                rightFrameView.setVisibility(View.GONE);
                leftFrameView.setVisibility(View.VISIBLE);
                leftMessageText.setText("Ses Dosyası");
                leftMessageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_mic_none_24, 0, R.drawable.ic_baseline_play_arrow_24, 0);
                String channelUrl = VoiceUrl + productMessage;
                leftFrameView.setOnClickListener(v -> {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        leftMessageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_mic_none_24, 0, R.drawable.ic_baseline_play_arrow_24, 0);
                        mediaPlayer.pause();
                    } else {
                        leftMessageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_mic_none_24, 0, R.drawable.ic_baseline_pause_24, 0);
                        PlaySound(channelUrl);
                    }
                });
            }
        }

        /**
         * Frees the player and clears the field so that later isPlaying checks see null rather
         * than a released player.
         */
        private void releaseMediaPlayer() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        /**
         * Releases the player of an earlier tap and streams the URL in a new player stored in the
         * shared field. Playback starts only after asynchronous preparation.
         */
        private void PlaySound(String channelUrl) {
            // Releasing first is what keeps at most one player alive across all rows.
            releaseMediaPlayer();
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(channelUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(player -> {
                player.start();
            });
            // Releases the player when the clip ends, and redraws the row with its play icon.
            mediaPlayer.setOnCompletionListener(mp -> {
                releaseMediaPlayer();
                notifyDataSetChanged();
            });
        }

        /**
         * Baseline for reuse: media and dates hidden, text shown, no icons, no tap action. Each
         * display method then turns on what it needs.
         */
        void defaultItemProps() {
            rightMessageImage.setVisibility(View.GONE);
            leftMessageImage.setVisibility(View.GONE);

            rightMessageVideo.setVisibility(View.GONE);
            leftMessageVideo.setVisibility(View.GONE);

            leftCreationDate.setVisibility(View.GONE);
            rightCreationDate.setVisibility(View.GONE);

            leftMessageText.setVisibility(View.VISIBLE);
            rightMessageText.setVisibility(View.VISIBLE);

            leftMessageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            rightMessageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            leftFrameView.setOnClickListener(null);
            rightFrameView.setOnClickListener(null);
        }
    }

}
