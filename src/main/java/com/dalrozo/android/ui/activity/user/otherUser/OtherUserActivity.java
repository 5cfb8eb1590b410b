/*
 * Shows another member's profile, built from a feed item passed in the start intent. Each
 * encrypted field is decrypted through the presenter, the views are filled, and every button
 * forwards its action to the presenter, which answers through the view callbacks such as
 * onLoadGallery, executeProcess, InsufficientBalance and onCallBackConsumptionForSocial. The flags
 * otherIsBlocked, isSensitive and otherIsSensitiveProfile decide which of three states shows:
 * locked behind the blocked banner, blurred behind the sensitive banner, or open with the image
 * slider. The arguments of the last friendship, call and complaint requests are kept so that
 * authorizationSuccessful can send the same request again. On back, the blocked state and whether
 * re-authorization happened go back to the caller as the activity result.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.DefaultSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;
import com.google.android.material.button.MaterialButton;
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.data.network.model.GalleryResponse;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoActivity;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceActivity;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.activity.user.zoom.ZoomActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.AgeCalculatorUtils;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.ReportBad;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;

import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

/**
 * Besides the MVP view contract, it takes gallery adapter callbacks, slider taps that open the
 * zoom screen, and slider page events, which it ignores.
 */
public class OtherUserActivity extends BaseActivity implements OtherUserMvpView, GalleryAdapter.Callback,
        BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    /**
     * Passed to setResult as the result code in onBackPressed, so a caller can tell that this
     * screen sent the IS_BLOCKED and CHANGED_AUTH extras.
     */
    public static final int OTHER_USER_ACTIVITY_CALLBACK = 111;
    @Inject
    GalleryAdapter galleryAdapter;
    @Inject
    GridLayoutManager mLayoutManager;
    @Inject
    OtherUserMvpPresenter<OtherUserMvpView> mPresenter;
    @Inject
    ReportBad reportBad;
    @BindView(R.id.main_view)
    NestedScrollView mainView;
    @BindView(R.id.contact_view)
    View contactView;
    @BindView(R.id.imageProfile)
    ImageView imageProfile;
    @BindView(R.id.imageSlider)
    SliderLayout imageSlider;
    @BindView(R.id.userKissing)
    ImageView userKissing;
    @BindView(R.id.userNameTxt)
    TextView userNameTxt;
    @BindView(R.id.cityTxt)
    TextView cityTxt;
    @BindView(R.id.videoCallButton)
    MaterialButton videoCallButton;
    @BindView(R.id.voiceCallButton)
    MaterialButton voiceCallButton;
    @BindView(R.id.messageSendButton)
    MaterialButton messageSendButton;
    @BindView(R.id.friendRequestSendButton)
    MaterialButton friendRequestSendButton;
    @BindView(R.id.buttons_view)
    View buttonsView;
    @BindView(R.id.friendRequestCancelButton)
    MaterialButton friendRequestCancelButton;
    @BindView(R.id.block_user)
    TextView blockUser;
    @BindView(R.id.report_user)
    TextView reportUser;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.blocked_text)
    TextView blockedText;
    @BindView(R.id.blocked_view)
    View blockedView;
    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.whatsappButton)
    MaterialButton whatsappAccountButton;
    @BindView(R.id.facebookButton)
    MaterialButton facebookAccountButton;
    @BindView(R.id.instagramButton)
    MaterialButton instagramAccountButton;
    @BindView(R.id.tags)
    ThemedToggleButtonGroup tags;
    @BindView(R.id.aboutTxt)
    TextView aboutTxt;
    /**
     * Image URLs for the slider, with the profile image or a placeholder first and then each named
     * gallery image; setUp recreates it and onLoadGallery fills it.
     */
    private ArrayList<String> listUrl;
    /**
     * Starts from the feed item, is set by the lock and unlock helpers, and is read by the image
     * tap, the block link, the menu and onBackPressed.
     */
    private boolean otherIsBlocked;
    /**
     * Only the value 1 lets a paid WhatsApp unlock open a chat with the number; any other value
     * shows the secret-number dialog instead.
     */
    private int otherIsPhoneVisibility;
    /**
     * Holds the same decrypted social accounts string as otherSocialAccounts; the Facebook and
     * Instagram account names are taken from it.
     */
    private String otherAccounts;
    /**
     * Comes from the feed item's safe search value; cleared once the user taps through the
     * sensitive banner.
     */
    private boolean otherIsSensitiveProfile;
    /**
     * Set from the gallery scan in onLoadGallery, which also counts the profile flag; while true,
     * tapping the profile image builds the slider as well as unblurring.
     */
    private boolean isSensitive = false;
    private String otherUserId;
    private String otherUserName;
    private String otherProfileImage;
    private String otherAbout;
    private String otherCity;
    private String otherBirthday;
    private String otherPhoneNumber;
    private String otherHoroscope;
    private String otherGender;
    private String otherRelationType;
    private String otherSocialAccounts;
    private String otherCountryCode;
    private FeedResponse.Feed item;
    private ReportBad.Complaint lastComplaint;
    private ReportBad.ReportBadCallBack reportBadCallBack;
    /**
     * Holds 1 for a sent request and 0 for a cancelled one, so a replay after re-authorization
     * sends the same status.
     */
    private int lastFriendShipStatus = 1;
    /**
     * The call type of the last call button press, which a balance replay checks again.
     */
    private DataManager.ConsumptionType lastCallType = DataManager.ConsumptionType.VOICE_CALL;
    /**
     * Stays 0 until any re-authorization succeeds, then 1; it is returned to the caller as
     * CHANGED_AUTH.
     */
    private int changedAuth = 0;

    /**
     * The feed item goes under the key "data", which onCreate reads back with getIntentData.
     */
    public static Intent getStartIntent(Context context, FeedResponse.Feed data) {
        Intent intent = new Intent(context, OtherUserActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_user);
        // Injection has to come before the adapter callback and the presenter attach below,
        // because both use injected fields that are still null before it.
        getActivityComponent().inject(this);
        // Binding comes after setContentView so that the bound views exist; the unbinder is handed
        // to the base class.
        setUnBinder(ButterKnife.bind(this));
        transparentStatusBar();
        galleryAdapter.setCallback(this);
        mPresenter.onAttach(this);
        setSupportActionBar(toolbar);

        // When no item arrives, every decoded field stays null or at its default, so setUp loads
        // no image or gallery and shows the about placeholder.
        item = (FeedResponse.Feed) getIntentData("data");

        if (item != null) {
            otherUserId = mPresenter.getAesDecryptValue(item.getUserId());
            otherUserName = mPresenter.getAesDecryptValue(item.getUsername());
            otherProfileImage = mPresenter.getAesDecryptValue(item.getProfileImage());
            otherAbout = mPresenter.getAesDecryptValue(item.getAbout());
            otherCity = mPresenter.getAesDecryptValue(item.getCity());
            otherBirthday = mPresenter.getAesDecryptValue(item.getBirthday());
            otherPhoneNumber = mPresenter.getAesDecryptValue(item.getPhoneNumber());
            otherHoroscope = mPresenter.getAesDecryptValue(item.getHoroscope());
            otherGender = mPresenter.getAesDecryptValue(item.getGender());
            otherRelationType = mPresenter.getAesDecryptValue(item.getRelationType());
            otherSocialAccounts = mPresenter.getAesDecryptValue(item.getSocialAccounts());
            // The decrypted visibility text is turned into an int by CommonUtils; the two boolean
            // flags below are converted the same way.
            otherIsPhoneVisibility = CommonUtils.validateAndConvertNumber(mPresenter.getAesDecryptValue(item.getPhoneNumberVisibility()));
            otherAccounts = mPresenter.getAesDecryptValue(item.getSocialAccounts());
            otherIsSensitiveProfile = CommonUtils.validateAndConvertBoolean(mPresenter.getAesDecryptValue(item.getSafeSearchType()));
            otherIsBlocked = CommonUtils.validateAndConvertBoolean(mPresenter.getAesDecryptValue(item.getIsBlocked()));
        }

        // setUp reads the fields decoded above, so it must run after them.
        setUp();
    }

    @Override
    public void closeProfileActivity() {
        // Finishing here skips onBackPressed, so no result with the blocked state is set on this
        // path.
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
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

        // A fresh list, so the gallery URLs added later start from empty.
        listUrl = new ArrayList<>();

        // Without a profile image name, neither the image nor the gallery is requested, so the
        // slider is never built.
        if (otherProfileImage != null) {
            // A blocked profile gets the locked layout and only a blurred image; the gallery is
            // not requested.
            if (otherIsBlocked) {

                onHandleUserProfileLocked();

                // Loaded as a bitmap so that Blurry can blur it into imageProfile, rather than
                // Glide drawing the sharp image there.
                Glide.with(this)
                        .asBitmap()
                        .load(AppConstants.MEDIA_URL + "upload/images/" + otherProfileImage)
                        .centerCrop()
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Blurry.with(OtherUserActivity.this)
                                        .radius(20)
                                        .sampling(8)
                                        .from(resource)
                                        .into(imageProfile);
                                imageProfile.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });

            } else {
                // A sensitive profile skips the sharp load; onStartSensitiveContent at the end of
                // setUp puts in a blurred one.
                if (!otherIsSensitiveProfile) {
                    Glide.with(this)
                            .load(AppConstants.MEDIA_URL + "upload/images/" + otherProfileImage)
                            .centerCrop()
                            .into(imageProfile);

                }
                // The gallery answer arrives at onLoadGallery, which then builds the slider or
                // keeps the sensitive blur.
                mPresenter.onHandleGalleryData(otherUserId);

            }
        }

        userNameTxt.setText(otherUserName);
        if (otherAbout != null && !otherAbout.isEmpty()) {
            aboutTxt.setText(otherAbout);
        } else {
            aboutTxt.setText(getResources().getString(R.string.not_found_about));
        }

        toolbarTitle.setText(otherUserName);

        // With a birthday, the line is shown only if a city exists too, as the city, the age from
        // AgeCalculatorUtils and the zodiac sign joined by spaces; with a birthday and no city,
        // cityTxt is left as it was.
        if (otherBirthday != null && !otherBirthday.isEmpty()) {
            if (otherCity != null && !otherCity.isEmpty()) {
                cityTxt.setText(otherCity
                        + " " + AgeCalculatorUtils.calculateAge(otherBirthday)
                        + " " + CommonUtils.calculatorZodiac(this, otherBirthday));
            }
        } else {
            if (otherCity != null && !otherCity.isEmpty()) {
                cityTxt.setText(otherCity);
            }
        }

        // Closing goes through onBackPressed, so the result extras are set.
        toolbarCloseButton.setOnClickListener(v -> onBackPressed());

        // Every decoded field is forwarded under its own key, so the chat screen gets the profile
        // without decrypting it again.
        messageSendButton.setOnClickListener(v -> {
            Intent intent = ChatRoomActivity.getStartIntent(OtherUserActivity.this);
            intent.putExtra("userId", otherUserId);
            intent.putExtra("username", otherUserName);
            intent.putExtra("profileImage", otherProfileImage);
            intent.putExtra("about", otherAbout);
            intent.putExtra("city", otherCity);
            intent.putExtra("birthday", otherBirthday);
            intent.putExtra("phoneNumber", otherPhoneNumber);
            intent.putExtra("horoscope", otherHoroscope);
            intent.putExtra("gender", otherGender);
            intent.putExtra("phoneNumberVisibility", otherIsPhoneVisibility);
            intent.putExtra("relationType", otherRelationType);
            intent.putExtra("socialAccounts", otherSocialAccounts);
            intent.putExtra("isBlocked", otherIsBlocked);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });

        // The buttons swap before the request is sent; the status is stored first so that a replay
        // after re-authorization repeats a send (1).
        friendRequestSendButton.setOnClickListener(v -> {
            friendRequestCancelButton.setVisibility(View.VISIBLE);
            friendRequestSendButton.setVisibility(View.GONE);
            lastFriendShipStatus = 1;
            mPresenter.onHandleRequestFriendShip(otherUserId, 1);

        });

        // The mirror of sending: the buttons swap back and status 0 is stored and sent.
        friendRequestCancelButton.setOnClickListener(v -> {

            friendRequestSendButton.setVisibility(View.VISIBLE);
            friendRequestCancelButton.setVisibility(View.GONE);
            lastFriendShipStatus = 0;
            mPresenter.onHandleRequestFriendShip(otherUserId, 0);

        });

        userKissing.setOnClickListener(v -> {
            mPresenter.sendKissToUser(otherUserId);
        });

        // Each social button asks for confirmation with the cost; the code passed here ("wp", "fb"
        // or "in") comes back in onCallBackConsumptionForSocial to pick what to open.
        whatsappAccountButton.setOnClickListener(v -> {

            // The "#coins#" placeholder in the string resource is replaced with
            // AppConstants.SOCIAL_COST.
            String message = getResources().getString(R.string.buy_info_for_social_accounts).replace("#coins#", String.valueOf(AppConstants.SOCIAL_COST));
            showAlertDialog((dialogInterface, i) -> mPresenter.onHandleConsumptionForSocial("wp"), message);

        });

        facebookAccountButton.setOnClickListener(v -> {

            String message = getResources().getString(R.string.buy_info_for_social_accounts).replace("#coins#", String.valueOf(AppConstants.SOCIAL_COST));
            showAlertDialog((dialogInterface, i) -> mPresenter.onHandleConsumptionForSocial("fb"), message);

        });

        instagramAccountButton.setOnClickListener(v -> {

            String message = getResources().getString(R.string.buy_info_for_social_accounts).replace("#coins#", String.valueOf(AppConstants.SOCIAL_COST));
            showAlertDialog((dialogInterface, i) -> mPresenter.onHandleConsumptionForSocial("in"), message);

        });

        // Does nothing without an image or while blocked. A flagged gallery is unblurred and the
        // slider built, a profile flagged alone is only unblurred, and otherwise the image opens
        // in the zoom screen with a shared element transition.
        imageProfile.setOnClickListener(v -> {
            if (otherProfileImage != null) {
                if (!otherIsBlocked) {
                    if (isSensitive) {
                        onHandleActiveSensitiveContentUnLocked();
                        onLoadSliderGallery();
                    } else if (otherIsSensitiveProfile) {
                        onHandleActiveSensitiveContentUnLocked();
                    } else {

                        Intent intent = ZoomActivity.getStartIntent(this);
                        intent.putExtra("imageUrl", AppConstants.MEDIA_URL + "upload/images/" + otherProfileImage);
                        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                                Pair.create(imageProfile, "galleryImageTransition")).toBundle());

                    }


                }

            }

        });

        // The assignment inside the argument records the call type before the balance check, so a
        // replay after re-authorization checks the same type; the answer comes to executeProcess
        // or InsufficientBalance.
        voiceCallButton.setOnClickListener(v -> mPresenter.onHandleInAppProductBalance(lastCallType = DataManager.ConsumptionType.VOICE_CALL));

        videoCallButton.setOnClickListener(v -> mPresenter.onHandleInAppProductBalance(lastCallType = DataManager.ConsumptionType.VIDEO_CALL));

        // The listener is kept in a field so that onResume can register it again on the shared
        // report sheet.
        reportBad.setBottomSheetItemClickListener(reportBadCallBack = new ReportBad.ReportBadCallBack() {
            @Override
            public void onBottomSheetMenuItemClick(ReportBad.ReportMenu reportMenu) {

                // Blocking and unblocking go straight to the presenter; a complaint first opens
                // the complaint sheet, whose choice returns through
                // onBottomSheetComplaintItemClick.
                if (reportMenu == ReportBad.ReportMenu.USER_BLOCK) {
                    mPresenter.onHandleBlockUser(otherUserId);
                } else if (reportMenu == ReportBad.ReportMenu.DELETE_USER_BLOCK) {
                    mPresenter.onHandleDeleteBlockUser(otherUserId);
                } else if (reportMenu == ReportBad.ReportMenu.USER_COMPLAINT) {
                    reportBad.sendComplaintBottomSheet(OtherUserActivity.this);
                }

            }

            @Override
            public void onBottomSheetComplaintItemClick(ReportBad.Complaint complaint) {
                // Stored so that authorizationSuccessful can resend the same complaint.
                lastComplaint = complaint;

                mPresenter.onHandleUserComplaint(complaint, otherUserId);
            }

        });

        reportUser.setOnClickListener(v -> reportBad.sendComplaintBottomSheet(OtherUserActivity.this));

        // While not blocked, the link opens the sheet from sendComplaintSuccessBottomSheet; while
        // blocked, it asks the presenter to remove the block.
        blockUser.setOnClickListener(v -> {
            if (!otherIsBlocked) {
                reportBad.sendComplaintSuccessBottomSheet(OtherUserActivity.this);

            } else {
                mPresenter.onHandleDeleteBlockUser(otherUserId);
            }
        });


        // Runs after the texts above are set so that the locked layout's blanks win; it also
        // covers a blocked user whose image name is null, which the earlier branch skips.
        if (otherIsBlocked) {
            onHandleUserProfileLocked();
        }

        // Runs last, so when both flags are set the banner shows the sensitive text instead of the
        // blocked one.
        if (otherIsSensitiveProfile) {
            onStartSensitiveContent();
        }

    }

    @Override
    public void onBackPressed() {
        // IS_BLOCKED goes as the string "1" or "0" and CHANGED_AUTH as an int; setResult must come
        // before super.onBackPressed, which finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("IS_BLOCKED", otherIsBlocked ? "1" : "0");
        intent.putExtra("CHANGED_AUTH", changedAuth);
        setResult(OTHER_USER_ACTIVITY_CALLBACK, intent);
        super.onBackPressed();
    }

    @Override
    public void complaintSuccessful() {
        reportBad.sendComplaintSuccessBottomSheet(OtherUserActivity.this);
    }

    @Override
    public void onHandleUserBlockSuccessful() {
        // Captures what imageProfile currently shows and blurs it in place, so no new image load
        // is needed before locking.
        Blurry.with(this)
                .radius(20)
                .sampling(8)
                .capture(imageProfile)
                .into(imageProfile);

        onHandleUserProfileLocked();
    }

    @Override
    public void onHandleDeleteUserBlockSuccessful() {
        // Unlocking also reloads the sharp profile image.
        onHandleUserProfileUnLocked();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.other_user_profile_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_more:
                // The current blocked state is passed so the sheet can offer blocking or removing
                // the block, the two choices the report callback handles.
                reportBad.sendComplaintMainBottomSheet(OtherUserActivity.this, otherUserName, otherIsBlocked);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so no later answer reaches
        // this view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onLoadGallery(List<GalleryResponse.Data> response) {

        // The profile image always takes the first slide, or the placeholder file when its name is
        // empty; for example, a profile image plus two named gallery entries gives three URLs.
        if (!otherProfileImage.equals("")) {
            listUrl.add(AppConstants.MEDIA_URL + "upload/images/" + otherProfileImage);
        } else {
            listUrl.add(AppConstants.MEDIA_URL + "upload/images/profile_image_placeholder.png");
        }

        if (response != null) {
            for (GalleryResponse.Data data : response) {
                // Entries whose decrypted name is empty are skipped and get no slide.
                if (!mPresenter.getAesDecryptValue(data.getImageName()).equals("")) {
                    listUrl.add(AppConstants.MEDIA_URL + "upload/images/" + mPresenter.getAesDecryptValue(data.getImageName()));
                }

                // Takes the result of scanning the whole response, which also counts the profile
                // flag; an empty response leaves isSensitive unchanged.
                isSensitive = isSensitiveContent(response);
            }
        }

        // A sensitive gallery or profile skips building the slider. The slider is only built later,
        // when the user taps the blurred profile image.
        if (isSensitive || otherIsSensitiveProfile) {
            onStartSensitiveContent();
        } else {
            onLoadSliderGallery();
        }

    }

    @Override
    public void executeProcess(DataManager.ConsumptionType type, String tokenType) {
        // Reached when the balance check passes; a confirm dialog opens the matching call screen,
        // and other consumption types do nothing here.
        switch (type) {
            case VIDEO_CALL:
                showAlertDialog((dialogInterface, i) -> onOpenCallVideoActivity(), R.string.call_info);
                break;
            case VOICE_CALL:
                showAlertDialog((dialogInterface, i) -> onOpenVoiceActivity(), R.string.call_info);
                break;
        }
    }

    @Override
    public void onCallBackConsumptionForSocial(String socialType, boolean isSuccess) {

        // On success the code picks the service; on failure the user is offered the purchase
        // screen.
        if (isSuccess) {
            switch (socialType) {
                case "wp":
                    // The phone number is opened only when the owner made it visible (value 1);
                    // otherwise a dialog says it is secret.
                    if (otherIsPhoneVisibility == 1) {
                        openWhatsappContact(otherPhoneNumber);
                    } else {
                        secretWhatsappAccount();
                    }
                    break;
                case "fb":
                    // The account name is taken from otherAccounts by CommonUtils; an empty result
                    // shows the not-found dialog in the open method.
                    openFacebookContact(CommonUtils.getFacebookAccountName(otherAccounts));
                    break;
                case "in":
                    openInstagramContact(CommonUtils.getInstagramAccountName(otherAccounts));
                    break;
            }

        } else {
            showAlertDialog((dialogInterface, i) -> openInAppPurchaseActivity(),
                    R.string.buy_communication_package);
        }

    }

    private void openInAppPurchaseActivity() {

        startActivity(InAppPurchaseActivity.getStartIntent(OtherUserActivity.this));
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);

    }

    /**
     * The voice and video call screens get the same three extras: id, name and profile photo.
     */
    private void onOpenVoiceActivity() {
        Intent intent = CallVoiceActivity.getStartIntent(this);
        intent.putExtra("userId", otherUserId);
        intent.putExtra("username", otherUserName);
        intent.putExtra("userProfilePhoto", otherProfileImage);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    private void onOpenCallVideoActivity() {
        Intent intent = CallVideoActivity.getStartIntent(this);
        intent.putExtra("userId", otherUserId);
        intent.putExtra("username", otherUserName);
        intent.putExtra("userProfilePhoto", otherProfileImage);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    @Override
    public void InsufficientBalance(DataManager.ConsumptionType type) {
        // Both call types lead to the token package dialog and SOCIAL to the communication package
        // dialog; other types show nothing.
        switch (type) {
            case VOICE_CALL:
            case VIDEO_CALL:
                showAlertDialog((dialogInterface, i) -> {

                    startActivity(InAppPurchaseActivity.getStartIntent(OtherUserActivity.this));
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                }, R.string.buy_token_package);
                break;
            case SOCIAL:
                showAlertDialog((dialogInterface, i) -> {

                    startActivity(InAppPurchaseActivity.getStartIntent(OtherUserActivity.this));
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                }, R.string.buy_communication_package);
                break;
        }
    }

    @Override
    public void showDailyLimitFull() {
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        Intent intent = ZoomActivity.getStartIntent(this);
        intent.putExtra("imageUrl", slider.getUrl());
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                Pair.create(slider.getView(), "galleryImageTransition")).toBundle());
    }

    /**
     * Required by ViewPagerEx.OnPageChangeListener; onLoadSliderGallery registers this activity,
     * but page events change nothing.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void openWhatsappContact(String number) {
        // Any failure to start the view intent, such as no app to handle the link, is only
        // printed, so the tap does nothing visible.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=" + number)));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void openInstagramContact(String name) {

        // The app is tried first by package name; ActivityNotFoundException, thrown when it is not
        // installed, falls back to the web profile, which any browser can open.
        if (!name.isEmpty()) {
            Uri uri = Uri.parse("http://instagram.com/_u/" + name);
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
            instagramIntent.setPackage("com.instagram.android");
            try {
                startActivity(instagramIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + name)));
            }
        } else {
            notFoundAccount();
        }

    }


    private void openFacebookContact(String name) {
        if (!name.isEmpty()) {
            try {
                getPackageManager()
                        .getPackageInfo("com.facebook.katana", 0);
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("fb://page/" + name)));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/" + name)));
            }
        } else {
            notFoundAccount();
        }

    }

    private void secretWhatsappAccount() {
        showAlertDialog((dialogInterface, i) -> dialogInterface.dismiss(), R.string.user_phone_number_secret);
    }

    private void notFoundAccount() {
        showAlertDialog((dialogInterface, i) -> dialogInterface.dismiss(), R.string.not_found_account);
    }

    private void onLoadSliderGallery() {
        // One options object is shared by every slide: center crop with every cache layer on disk.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        // A slide that throws IllegalArgumentException is printed and skipped, so the rest are
        // still added.
        for (int i = 0; i < listUrl.size(); i++) {
            try {
                DefaultSliderView defaultSliderView = new DefaultSliderView(this);
                defaultSliderView.setRequestOption(requestOptions);
                defaultSliderView.image(listUrl.get(i)).setOnSliderClickListener(this);
                imageSlider.addSlider(defaultSliderView);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        imageSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        imageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
        // Auto cycling is stopped so slides change only when the user swipes.
        imageSlider.stopAutoCycle();
        imageSlider.addOnPageChangeListener(this);
        imageSlider.stopCyclingWhenTouch(true);

        // The single profile image gives way to the slider, whose first slide shows the same
        // image.
        imageProfile.setVisibility(View.GONE);
        imageSlider.setVisibility(View.VISIBLE);

    }

    /**
     * Sets the flag first so later taps and the result see the block, then blanks the texts and
     * hides every control except the blocked banner; the images are not reloaded here.
     */
    private void onHandleUserProfileLocked() {
        otherIsBlocked = true;
        userNameTxt.setText("");
        cityTxt.setText("");
        userKissing.setVisibility(View.GONE);
        toolbarTitle.setText("");
        imageSlider.setVisibility(View.GONE);
        blockedText.setText(R.string.profile_blocked);
        blockUser.setText(R.string.delete_blocking_text);
        aboutTxt.setText(R.string.profile_blocked);
        buttonsView.setVisibility(View.GONE);
        contactView.setVisibility(View.GONE);
        tags.setVisibility(View.GONE);
        blockedView.setVisibility(View.VISIBLE);
    }

    /**
     * Restores views from the decoded fields; cityTxt gets only the city, without the age and
     * zodiac that setUp adds.
     */
    private void onHandleUserProfileUnLocked() {
        otherIsBlocked = false;
        userNameTxt.setText(otherUserName);
        cityTxt.setText(otherCity);
        userKissing.setVisibility(View.VISIBLE);
        toolbarTitle.setText(otherUserName);
        blockUser.setText(R.string.block_this_member);
        imageSlider.setVisibility(View.VISIBLE);
        aboutTxt.setText(otherAbout);
        buttonsView.setVisibility(View.VISIBLE);
        contactView.setVisibility(View.VISIBLE);
        tags.setVisibility(View.VISIBLE);
        blockedView.setVisibility(View.GONE);
        // A plain load replaces the blurred bitmap left in imageProfile by the locked state.
        Glide.with(this)
                .load(AppConstants.MEDIA_URL + "upload/images/" + otherProfileImage)
                .centerCrop()
                .into(imageProfile);
    }

    /**
     * Shows the banner with the sensitive text and hides the slider; the blur itself is applied by
     * the caller.
     */
    private void onHandleActiveSensitiveContent() {
        blockedText.setText(R.string.sensitive_profile);
        imageSlider.setVisibility(View.GONE);
        blockedView.setVisibility(View.VISIBLE);
    }

    /**
     * Both flags are cleared so that the next image tap zooms; imageProfile is made visible only
     * when the slider has no slides, and a caller that then builds the slider hides it again.
     */
    private void onHandleActiveSensitiveContentUnLocked() {
        isSensitive = false;
        otherIsSensitiveProfile = false;
        blockedView.setVisibility(View.GONE);
        if (imageSlider.getSliderImageCount() == 0)
            imageProfile.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(AppConstants.MEDIA_URL + "upload/images/" + otherProfileImage)
                .centerCrop()
                .into(imageProfile);
    }

    private void onStartSensitiveContent() {
        onHandleActiveSensitiveContent();

        // Same bitmap-then-blur path as the blocked branch of setUp, so the sharp image is never
        // drawn into imageProfile.
        Glide.with(this)
                .asBitmap()
                .load(AppConstants.MEDIA_URL + "upload/images/" + otherProfileImage)
                .centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Blurry.with(OtherUserActivity.this)
                                .radius(20)
                                .sampling(8)
                                .from(resource)
                                .into(imageProfile);
                        imageProfile.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Returns true once any entry's decrypted safe search value is "1", "2", "3" or "4", stopping
     * the scan there, or when the profile itself is flagged. For example, values "0" then "3" give
     * true on the second entry; an empty list gives the profile flag alone.
     */
    private boolean isSensitiveContent(List<GalleryResponse.Data> gallery) {
        boolean isSensitive = false;

        for (GalleryResponse.Data data : gallery) {
            switch (mPresenter.getAesDecryptValue(data.getSafeSearchType())) {
                case "1":
                case "2":
                case "3":
                case "4":
                    isSensitive = true;
                    break;
            }

            if (isSensitive) {
                break;
            }
        }
        return isSensitive || otherIsSensitiveProfile;
    }

    // Repeats the request that triggered the re-authorization.
    @Override
    public void authorizationSuccessful(String requestPoint) {
        // super runs first, then the flag is set so that onBackPressed reports that
        // re-authorization happened.
        super.authorizationSuccessful(requestPoint);

        changedAuth = 1;

        // Each known request point is re-sent with the stored arguments; the purchase history
        // point repeats the balance check for lastCallType, and an unknown point sends nothing.
        switch (requestPoint) {
            case "doGetMyPurchaseHistoryApiCall":
                mPresenter.onHandleInAppProductBalance(lastCallType);
                break;
            case "doGalleryApiCall":
                mPresenter.onHandleGalleryData(otherUserId);
                break;
            case "doSetFriendShipApiCall":
                mPresenter.onHandleRequestFriendShip(otherUserId, lastFriendShipStatus);
                break;
            case "doSetUserBlockApiCall":
                mPresenter.onHandleBlockUser(otherUserId);
                break;
            case "doSetDeleteUserBlockApiCall":
                mPresenter.onHandleDeleteBlockUser(otherUserId);
                break;
            case "doSetUserReportApiCall":
                mPresenter.onHandleUserComplaint(lastComplaint, otherUserId);
                break;
            case "doSetKissingApiCall":
                mPresenter.sendKissToUser(otherUserId);
                break;
        }
    }

}
