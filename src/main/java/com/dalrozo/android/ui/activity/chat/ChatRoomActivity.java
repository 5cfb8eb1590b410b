/*
 * Runs one chat conversation with another user. onCreate reads the other user's details from the
 * intent as text through extra. setUp then wires up the message list, the composer, the gift sheet
 * and the report sheet, and asks the presenter for profile info and the newest page of messages.
 * The presenter answers through the ChatRoomMvpView callbacks, which fill the messages list,
 * change the block state or open the call and purchase screens. Each send keeps its input in a
 * last* field, so authorizationSuccessful can repeat the matching request by its endpoint name.
 */
package com.dalrozo.android.ui.activity.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.ChatRoomResponse;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoActivity;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.component.AudioRecordView;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.ReportBad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One conversation. Extras come from ChatAdapter (all String, with Id and isBlocked),
 * FriendShipAdapter (String, no Id or isBlocked) and OtherUserActivity (phoneNumberVisibility int,
 * isBlocked boolean). The block state goes back as the encrypted "IS_BLOCKED" extra with result 112.
 */
public class ChatRoomActivity extends BaseActivity implements ChatRoomMvpView, ChatRoomAdapter.Callback,
        AudioRecordView.RecordingListener {

    /**
     * Result code set on every block state change, together with the IS_BLOCKED extra.
     */
    public static final int CHAT_ROOM_ACTIVITY_CALLBACK = 112;
    /**
     * Base URL for both avatars; the stored image name is appended to it.
     */
    private static final String PROFILE_IMAGE_URL = AppConstants.MEDIA_URL + "upload/images/";
    @Inject
    ChatRoomMvpPresenter<ChatRoomMvpView> mPresenter;
    @Inject
    ChatRoomAdapter chatRoomAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    GiftSendBottomSheetDialog sendBottomSheetDialog;
    @Inject
    ReportBad reportBad;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.chat_room_recycler)
    RecyclerView chatRoomRecyclerView;
    @BindView(R.id.recordingView)
    AudioRecordView recordingView;
    @BindView(R.id.otherUserProfile)
    ImageView otherUserProfile;
    @BindView(R.id.currentUserProfile)
    ImageView currentUserProfile;
    @BindView(R.id.message_gif)
    ImageView messageGif;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.typingInfo)
    TextView typingInfo;
    @BindView(R.id.InfoTxt)
    View InfoTxt;
    /**
     * The rows shown, oldest first, kept here so an older page can be put in front of them.
     */
    private final List<ChatRoomResponse.Data> messages = new ArrayList<>();
    /**
     * Never null after onCreate, because extra turns a null value into an empty string.
     */
    private String otherUserId;
    private String otherUserName;
    private String otherProfileImage;
    private String otherPhoneNumber;
    /**
     * Only the value 1 lets onCallPhoneNumber dial; any other value shows the secret-number alert.
     */
    private int otherIsPhoneVisibility;
    /**
     * Decides which controls onBlockStateChanged shows and what it reports back as the result.
     */
    private boolean otherIsBlocked;
    /**
     * Page 0 is the newest page. Each scroll to the top increments the number before requesting,
     * and onResponseChat tells a first load from an older page by whether the number is 0.
     */
    private int pageNumber = 0;
    /**
     * Set when an older page is requested and cleared by onResponseChat or onResponseChatEmpty;
     * while it is set, scrolling asks for nothing.
     */
    private boolean isLoading;
    /**
     * Set once an empty page comes back; after that, scrolling requests no more pages.
     */
    private boolean isLastPage;
    /**
     * The last* fields keep each request's input so authorizationSuccessful can send the same
     * request again.
     */
    private String lastMessage;
    private Uri lastFileUri;
    private String lastVoicePath;
    private int lastGiftPrice;
    private String lastGiftName;
    private ReportBad.Complaint lastComplaint;
    private ReportBad.ReportBadCallBack reportBadCallBack;
    /**
     * Defaults to VOICE_CALL so a balance retry has a type even before a call menu item is picked.
     */
    private DataManager.ConsumptionType lastConsumptionType = DataManager.ConsumptionType.VOICE_CALL;

    /**
     * Registered in a field initializer, which runs during construction, before the activity
     * starts, as registerForActivityResult requires. Only a successful result that carries a
     * content Uri reaches onFilePicked.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    onFilePicked(result.getData().getData());
                }
            });

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ChatRoomActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds and before setUp touches any view.
        // Injection must come before onAttach because mPresenter is null until then.
        setContentView(R.layout.activity_chat_room);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setSupportActionBar(toolbar);

        // The intent is read before setUp, which shows otherUserName and uses otherUserId in its
        // first requests.
        otherUserId = extra("userId");
        otherUserName = extra("username");
        otherProfileImage = extra("profileImage");
        otherPhoneNumber = extra("phoneNumber");
        // Reading through extra lets the int from OtherUserActivity and the String from the
        // adapters take the same path.
        otherIsPhoneVisibility = CommonUtils.validateAndConvertNumber(extra("phoneNumberVisibility"));
        // A Boolean extra reaches the converter as "1" or "0"; a String extra arrives as it was
        // sent.
        otherIsBlocked = CommonUtils.validateAndConvertBoolean(extra("isBlocked"));

        setUp();
    }

    /**
     * Every extra as text, whatever type the caller put; a boolean becomes "1" or "0".
     */
    private String extra(String key) {
        // For example, Boolean true gives "1", Integer 1 gives "1", and a null value gives "", so
        // the result is never null.
        Object value = getIntentData(key);
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return value != null ? String.valueOf(value) : "";
    }

    /**
     * The report sheet is shared with other screens, so it acts on this one again when it is in view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reportBad.setBottomSheetItemClickListener(reportBadCallBack);
    }

    @Override
    protected void setUp() {
        defaultStatusBar();
        toolbarTitle.setText(otherUserName);
        headerTitle.setText(getString(R.string.chat_room_header, otherUserName));
        // An empty otherProfileImage still builds a URL, one that ends at the folder path; the
        // placeholder stays in view while the image loads.
        Glide.with(this).load(PROFILE_IMAGE_URL + otherProfileImage).circleCrop()
                .placeholder(R.drawable.profile_image_placeholder_circle).into(otherUserProfile);
        Glide.with(this).load(PROFILE_IMAGE_URL + mPresenter.getCurrentUserProfileImage()).circleCrop()
                .placeholder(R.drawable.profile_image_placeholder_circle).into(currentUserProfile);

        chatRoomAdapter.setCallback(this);
        chatRoomAdapter.setCurrentUserId(mPresenter.getCurrentUserId());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stacking from the end keeps a short conversation at the bottom of the list.
        mLayoutManager.setStackFromEnd(true);
        chatRoomRecyclerView.setLayoutManager(mLayoutManager);
        chatRoomRecyclerView.setAdapter(chatRoomAdapter);
        // Reaching the top of the list loads the next older page.
        chatRoomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Guards, in order: no page request is in flight, no empty page has been seen, the
                // first page has arrived with rows, and the list cannot scroll further up (-1
                // means upward). Because of the pre-increment, page 1 is requested first, then 2,
                // and so on.
                if (!isLoading && !isLastPage && !messages.isEmpty() && !recyclerView.canScrollVertically(-1)) {
                    isLoading = true;
                    mPresenter.requestChatList(otherUserId, ++pageNumber);
                }
            }
        });

        toolbarCloseButton.setOnClickListener(v -> onBackPressed());
        recordingView.setRecordingListener(this);
        recordingView.getSendView().setOnClickListener(v -> {
            // Blank or whitespace-only input sends nothing; the trimmed text is filtered before it
            // is kept and sent.
            String text = recordingView.getMessageView().getText().toString().trim();
            if (!text.isEmpty()) {
                // The input field is cleared at once, before the server answers; lastMessage keeps
                // the text for a retry.
                recordingView.getMessageView().setText("");
                lastMessage = CommonUtils.getTextFilter(text);
                mPresenter.requestSendMessageText(otherUserId, lastMessage);
            }
        });
        recordingView.getAttachmentView().setOnClickListener(v -> mPresenter.onAttachFile());

        // Keeps the price and name so a retry after re-authorization resends the same gift.
        sendBottomSheetDialog.setCallBack((price, giftName) -> {
            lastGiftPrice = price;
            lastGiftName = giftName;
            mPresenter.onHandleSendGiftCoin(otherUserId, price, giftName);
        });
        messageGif.setOnClickListener(v -> sendBottomSheetDialog.show());

        // The callback is also stored in the field so onResume can attach it to the shared sheet
        // again.
        reportBad.setBottomSheetItemClickListener(reportBadCallBack = new ReportBad.ReportBadCallBack() {
            @Override
            public void onBottomSheetMenuItemClick(ReportBad.ReportMenu type) {
                if (type == ReportBad.ReportMenu.USER_BLOCK) {
                    mPresenter.onHandleBlockUser(otherUserId);
                } else if (type == ReportBad.ReportMenu.DELETE_USER_BLOCK) {
                    mPresenter.onHandleDeleteBlockUser(otherUserId);
                } else if (type == ReportBad.ReportMenu.USER_COMPLAINT) {
                    // A complaint choice comes back through onBottomSheetComplaintItemClick below.
                    reportBad.sendComplaintBottomSheet(ChatRoomActivity.this);
                }
            }

            @Override
            public void onBottomSheetComplaintItemClick(ReportBad.Complaint type) {
                lastComplaint = type;
                mPresenter.onHandleUserReport(type, otherUserId);
            }
        });

        // Runs once at start so the controls and the result match the block state from the intent,
        // even if that state never changes.
        onBlockStateChanged();
        mPresenter.requestProfileInfo();
        // The first request uses page 0, which onResponseChat treats as the initial load.
        mPresenter.requestChatList(otherUserId, pageNumber);
    }

    private void onBlockStateChanged() {
        // The blocked text is always set but shown only while the user is blocked. The composer
        // and the gift button are hidden at that time, so no message or gift can be started from
        // here.
        typingInfo.setText(R.string.chat_room_blocked_info);
        typingInfo.setVisibility(otherIsBlocked ? View.VISIBLE : View.GONE);
        recordingView.setVisibility(otherIsBlocked ? View.GONE : View.VISIBLE);
        messageGif.setVisibility(otherIsBlocked ? View.GONE : View.VISIBLE);
        // ChatAdapter keeps the values encrypted and decodes them when a row is opened.
        Intent intent = new Intent();
        intent.putExtra("IS_BLOCKED", mPresenter.getAesEncryptValue(otherIsBlocked ? "1" : "0"));
        // Set on every change, so the caller gets the latest state whether the user blocks,
        // unblocks or does neither.
        setResult(CHAT_ROOM_ACTIVITY_CALLBACK, intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_room_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_voice_call) {
            // The chosen type is kept so the retry in authorizationSuccessful repeats the same
            // kind of call.
            lastConsumptionType = DataManager.ConsumptionType.VOICE_CALL;
            mPresenter.onHandleInAppProductBalance(lastConsumptionType);
        } else if (id == R.id.action_video_call) {
            lastConsumptionType = DataManager.ConsumptionType.VIDEO_CALL;
            mPresenter.onHandleInAppProductBalance(lastConsumptionType);
        } else if (id == R.id.action_phone_call) {
            mPresenter.onCallPhoneNumber();
        } else if (id == R.id.action_more) {
            reportBad.sendComplaintMainBottomSheet(this, otherUserName, otherIsBlocked);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRecordingStarted() {
        mPresenter.onRecordingStarted();
    }

    @Override
    public void onRecordingCompleted() {
        mPresenter.onRecordingCompleted();
    }

    @Override
    public void onStartRecord() {
        // Without the microphone permission this only asks for it and returns, so this attempt
        // records nothing and the user has to start again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return;
        }
        // Each recording gets its own timestamped cache file, so recordings do not overwrite each
        // other.
        recordingView.startRecording(new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".3gp"));
    }

    @Override
    public void onCompletedRecord() {
        File file = recordingView.stopRecording();
        // A null file from stopRecording sends nothing; otherwise the path is kept for a retry.
        if (file != null) {
            lastVoicePath = file.getPath();
            mPresenter.requestSendMessageVoice(otherUserId, lastVoicePath);
        }
    }

    @Override
    public void onOpenPayActivity() {
        startActivity(SubsPurchaseActivity.getStartIntent(this));
        // Slides the new screen up while this one stays still.
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    @Override
    public void onOpenPayInAppTokenActivity() {
        startActivity(InAppPurchaseActivity.getStartIntent(this));
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    @Override
    public void onOpenGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type together with EXTRA_MIME_TYPES limits the picker to images and videos,
        // where the picker honours that extra.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        galleryLauncher.launch(intent);
    }

    /**
     * The presenter uploads a file path, so the picked content is copied into the cache first,
     * named with the extension that tells image and video apart.
     */
    private void onFilePicked(Uri uri) {
        String type = getContentResolver().getType(uri);
        // Any type that does not start with video, including an unknown type, is handled as an
        // image.
        boolean isVideo = type != null && type.startsWith("video");
        File file = new File(getCacheDir(), "message_" + System.currentTimeMillis() + (isVideo ? ".mp4" : ".jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB blocks until read returns -1 at the end of the content; a null stream
            // writes nothing.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // When the copy fails, the error is shown and nothing is sent; lastFileUri keeps its
            // old value.
            onError(e.getMessage());
            return;
        }
        // The file Uri is kept so a retry after re-authorization uploads the same copy.
        lastFileUri = Uri.fromFile(file);
        if (isVideo) {
            mPresenter.requestSendMessageVideo(otherUserId, lastFileUri);
        } else {
            mPresenter.requestSendMessageImage(otherUserId, lastFileUri);
        }
    }

    @Override
    public void onCallPhoneNumber() {
        // otherPhoneNumber is never null, so isEmpty covers a missing number.
        if (otherIsPhoneVisibility == 1 && !otherPhoneNumber.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + otherPhoneNumber)));
        } else {
            showAlertDialog((dialogInterface, i) -> dialogInterface.dismiss(), R.string.user_phone_number_secret);
        }
    }

    @Override
    public void onResponseChat(List<ChatRoomResponse.Data> dataList) {
        isLoading = false;
        // Page 0 replaces the list and jumps to the newest row; for example, 20 rows scroll to
        // position 19.
        if (pageNumber == 0) {
            messages.clear();
            messages.addAll(dataList);
            chatRoomAdapter.addItems(messages);
            chatRoomRecyclerView.scrollToPosition(messages.size() - 1);
        } else {
            // An older page goes in front of the list, and the adapter gets the whole list again.
            // Scrolling to dataList.size() keeps the row that was on top in view: with 20 new
            // rows, the old first row is now at position 20.
            messages.addAll(0, dataList);
            chatRoomAdapter.addItems(messages);
            chatRoomRecyclerView.scrollToPosition(dataList.size());
        }
    }

    @Override
    public void onResponseChatEmpty() {
        isLoading = false;
        // From here on, the scroll listener stops asking for pages.
        isLastPage = true;
    }

    @Override
    public void adapterAddItem(String currentUserId, String otherUserId, String message) {
        chatRoomAdapter.addItem(currentUserId, otherUserId, message);
        // The same row as the adapter's own, so a later page keeps it.
        String creationDate = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date());
        messages.add(new ChatRoomResponse.Data("-1", currentUserId, otherUserId, message, creationDate));
        chatRoomRecyclerView.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void adapterRemoveLastItem() {
        chatRoomAdapter.removeLastItem();
        // Keeps the list in step with the adapter; the check stops remove from failing on an empty
        // list.
        if (!messages.isEmpty()) {
            messages.remove(messages.size() - 1);
        }
    }

    @Override
    public void complaintSuccessful() {
        reportBad.sendComplaintSuccessBottomSheet(this);
    }

    /**
     * InfoTxt is bound as a plain View and cast here, so the view with that id must be a TextView.
     * A missing key fills its place in the string with null.
     */
    @Override
    public void onLoadUserTokenInfo(HashMap<String, String> tokenInfo) {
        ((TextView) InfoTxt).setText(getString(R.string.chat_room_token_info,
                tokenInfo.get("tokenBalance"), tokenInfo.get("tokenGiftBalance"),
                tokenInfo.get("callUnitFee"), tokenInfo.get("tokenSpent")));
    }

    @Override
    public void onHandleUserBlockSuccessful() {
        // Only a successful server call changes the flag; onBlockStateChanged then rewrites the
        // result intent.
        otherIsBlocked = true;
        onBlockStateChanged();
    }

    @Override
    public void onHandleDeleteUserBlockSuccessful() {
        otherIsBlocked = false;
        onBlockStateChanged();
    }

    @Override
    public void executeProcess(DataManager.ConsumptionType type) {
        // The call screen opens only when the user confirms the alert, and it receives the other
        // user's id, name and photo.
        showAlertDialog((dialogInterface, i) -> {
            // VIDEO_CALL opens the video screen; any other type opens the voice screen.
            Intent intent = type == DataManager.ConsumptionType.VIDEO_CALL
                    ? CallVideoActivity.getStartIntent(this) : CallVoiceActivity.getStartIntent(this);
            intent.putExtra("userId", otherUserId);
            intent.putExtra("username", otherUserName);
            intent.putExtra("userProfilePhoto", otherProfileImage);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        }, R.string.call_info);
    }

    @Override
    public void insufficientBalance(DataManager.ConsumptionType type) {
        // Offers the token purchase screen, whatever call type ran short.
        showAlertDialog((dialogInterface, i) -> onOpenPayInAppTokenActivity(), R.string.buy_token_package);
    }

    @Override
    public void onHandleSendSuccessfulMessage(String message) {
        showMessage(message);
    }

    @Override
    public void onErrorGift(String message) {
        onError(message);
    }

    @Override
    public void onSuccessfulGift(String message) {
        showMessage(getString(R.string.chat_room_gift_sent, message));
        // Profile info is fetched again after a gift so the token figures refresh.
        mPresenter.requestProfileInfo();
    }

    @Override
    public void onRetryClick() {
        // Retries the page that was last requested, which is not always the first.
        mPresenter.requestChatList(otherUserId, pageNumber);
    }

    @Override
    public void onItemClick(FeedResponse.Feed product) {
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        // Each case repeats the request whose endpoint name matches, using the input saved by the
        // last attempt; a name that is not listed repeats nothing here.
        super.authorizationSuccessful(callEndPoint);
        switch (callEndPoint) {
            case "doChatRoomApiCall":
                mPresenter.requestChatList(otherUserId, pageNumber);
                break;
            case "doSetSendMessageTextUsingCoinsApiCall":
                // The failed row was taken off; resending adds it again.
                mPresenter.requestSendMessageText(otherUserId, lastMessage);
                break;
            case "doUploadMessageImageApiCall":
                mPresenter.requestSendMessageImage(otherUserId, lastFileUri);
                break;
            case "doUploadMessageVideoApiCall":
                mPresenter.requestSendMessageVideo(otherUserId, lastFileUri);
                break;
            case "doUploadMessageVoiceApiCall":
                mPresenter.requestSendMessageVoice(otherUserId, lastVoicePath);
                break;
            case "doSetInAppConsumptionApiCall":
                mPresenter.onHandleSendGiftCoin(otherUserId, lastGiftPrice, lastGiftName);
                break;
            case "doGetMyPurchaseHistoryApiCall":
                mPresenter.onHandleInAppProductBalance(lastConsumptionType);
                break;
            case "doSetUserBlockApiCall":
                mPresenter.onHandleBlockUser(otherUserId);
                break;
            case "doSetDeleteUserBlockApiCall":
                mPresenter.onHandleDeleteBlockUser(otherUserId);
                break;
            case "doSetUserReportApiCall":
                mPresenter.onHandleUserReport(lastComplaint, otherUserId);
                break;
            case "doGetProfileInfoApiCall":
                mPresenter.requestProfileInfo();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
