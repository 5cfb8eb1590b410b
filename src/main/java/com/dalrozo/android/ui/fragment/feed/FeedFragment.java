/*
 * Runs the feed screen: a two-column grid of feed entries, a horizontal row of stories, a
 * three-way tab control and toolbar actions, all driven through the injected presenter, which
 * calls back into the FeedMvpView methods here. Loading starts in onCreateView once injection
 * succeeds, and setUp wires the listeners. Tab changes, swipe-refresh and auth changes reset
 * pageNumber to 0, while the scroll listener advances it. Boosts go through a confirmation dialog,
 * a presenter balance check and onExecuteProcess, which for stories opens an image picker whose
 * result triggers an upload. Fields keep the last request's inputs so authorizationSuccessful can
 * replay the call named by its flag.
 */
package com.dalrozo.android.ui.fragment.feed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.data.network.model.StoryResponse;
import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.ui.activity.drawer.report.ReportActivity;
import com.dalrozo.android.ui.activity.menu.visit.VisitActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.adapter.StoryViewAdapter;
import com.dalrozo.android.ui.base.BaseFragment;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.utils.AppConstants;
import com.khoiron.actionsheets.ActionSheet;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import omari.hamza.storyview.StoryView;
import omari.hamza.storyview.callback.StoryClickListeners;
import omari.hamza.storyview.model.MyStory;

public class FeedFragment extends BaseFragment implements FeedMvpView,
        SwipeRefreshLayout.OnRefreshListener, StoryViewAdapter.BoostCallback, FeedAdapter.BoostCallback, MainActivity.ResultCallback {

    public static final String TAG = "FeedFragment";

    /**
     * Holds the most recently created instance. newInstance overwrites it, and getInstance returns
     * it, or null if newInstance has never been called.
     */
    private static FeedFragment fragment;

    public static FeedFragment newInstance() {
        return (fragment = new FeedFragment());
    }

    public static FeedFragment getInstance() {
        return fragment;
    }

    @Inject
    FeedMvpPresenter<FeedMvpView> mPresenter;

    @Inject
    FeedAdapter feedAdapter;

    @Inject
    LinearLayoutManager linearLayoutManager;

    @Inject
    GridLayoutManager mLayoutManager;

    @Inject
    StoryViewAdapter storyAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.feed_recyclerview)
    RecyclerView feedRecyclerView;

    @BindView(R.id.story_recyclerview)
    RecyclerView storyRecyclerView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.segmentControl)
    SegmentControl segmentControl;

    @BindView(R.id.btnPremium)
    ImageView btnPremium;

    @BindView(R.id.btnCoin)
    ImageView btnCoin;

    /**
     * Set in onCreateView. When it is null, injection, view binding, presenter attach and the
     * first feed request are all skipped, so the injected and bound fields stay null.
     */
    private ActivityComponent component;

    //These variables have been assigned to temporarily hold them when saving or updating.
    private FeedMvpPresenter.BoostType lastSelectedBoostType;
    private boolean lastSelectedReadStatus;
    private Uri lastSelectedUri;

    /**
     * Incremented by the scroll listener and set back to 0 wherever page 0 is requested.
     * authorizationSuccessful reuses its current value, so a retried page request asks for the
     * same page again.
     */
    private int pageNumber = 0;
    /**
     * Tab key sent with every feed request. It starts as "featured" to match segment index 1,
     * which setUp selects.
     */
    private String selectedTab = "featured";
    /**
     * The feed entry whose stories were last requested, or null when the current user's own
     * stories were requested. Both showStories and the "doGetStoryItemApiCall" replay read it.
     */
    private FeedResponse.Feed userData = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        component = getActivityComponent();

        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));

            defaultStatusBar();
            // The presenter is attached before the first request below so that its responses have
            // a view to reach.
            mPresenter.onAttach(this);
            setHasOptionsMenu(true);

            //Needed for toolbar menu to work.
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

            MainActivity.setCallBack(this);
            // The assignment inside the argument resets pageNumber and passes 0, so every fresh
            // view starts from the first page of the current tab.
            mPresenter.requestFeedList(selectedTab,pageNumber = 0); //get feed list from server api.
        }

        return view;
    }

    /**
     * Configures both lists, the tab control, pull-to-refresh, infinite scroll and the two header
     * buttons. It uses the ButterKnife-bound fields, so it needs the binding done in onCreateView
     * first.
     */
    @Override
    protected void setUp(View view) {

        //Initialize RecyclerView object
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // The feed grid's span count is not set here. Both onResponseFeed and
        // onResponseFeedPaginate set it to 2 before adding items.
        feedRecyclerView.setLayoutManager(mLayoutManager);
        feedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        feedRecyclerView.setAdapter(feedAdapter);

        feedAdapter.setBoostCallback(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        storyRecyclerView.setLayoutManager(linearLayoutManager); //use a linear layout manager
        storyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        storyRecyclerView.setAdapter(storyAdapter);

        storyAdapter.setBoostCallback(this);

        // Index 1 is "featured", which keeps the control in step with the initial selectedTab.
        segmentControl.setSelectedIndex(1);
        segmentControl.setOnSegmentControlClickListener(index -> {
            // The mapping is 0 to "online", 1 to "featured" and 2 to "nearMe". Any other index
            // leaves selectedTab as it was but still re-requests page 0.
            switch (index) {
                case 0: selectedTab = "online";break;
                case 1: selectedTab = "featured";break;
                case 2: selectedTab = "nearMe";break;
            }

            mPresenter.requestFeedList(selectedTab,pageNumber = 0);
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);


        feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, and dy >
                // 0 limits this to downward scrolls. Each such event pre-increments pageNumber, so
                // the first hit at the bottom requests page 1 after a load of page 0.
                if (!recyclerView.canScrollVertically(1) && dy > 0){
                    mPresenter.requestFeedList(selectedTab,++pageNumber);
                }
            }
        });

        btnPremium.setOnClickListener(v -> {
            mPresenter.onHandlePremiumCheck();
        });

        btnCoin.setOnClickListener(v -> {
            startActivity(InAppPurchaseActivity.getStartIntent(getContext()));
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });
    }

    @Override
    public void isPremium(DataManager.VerifyStatus status) {
        // An active subscription opens the order success screen. Any other status, including null,
        // opens the subscription purchase screen.
        startActivity(status == DataManager.VerifyStatus.STATUS_ACTIVE
                        ? SubsOrderSuccessActivity.getStartIntent(getContext())
                        : SubsPurchaseActivity.getStartIntent(getContext()));
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    @Override
    public void onResponseFeed(List<FeedResponse.Feed> feedList) {
        // Stops the spinner that a pull-to-refresh started. It has no effect when the load came
        // from a tab change or onCreateView.
        mSwipeRefreshLayout.setRefreshing(false);
        mLayoutManager.setSpanCount(2);
        // Besides the list, the adapter receives the current user's profile image, name, and
        // city-and-age text from the presenter.
        feedAdapter.addItems(feedList,
                mPresenter.getCurrentUserProfileImage(),
                mPresenter.getCurrentUserName(),
                mPresenter.getCurrentUserCityAndAge());
    }

    @Override
    public void onResponseStories(List<FeedResponse.Stories> stories) {
        storyAdapter.addItems(stories,mPresenter.getCurrentUserProfileImage());
    }

    @Override
    public void onResponseShowCase() {
        segmentControl.setSelectedIndex(1);
        showMessage(R.string.on_start_showcase);
        // The adapter gets the presenter's encrypted form of "1", not the plain string.
        feedAdapter.onStartShowCase(mPresenter.getAesEncryptValue("1"));
    }

    @Override
    public void insufficientBalance() {
        showAlertDialog((di, i) -> {
            getActivity().startActivity(InAppPurchaseActivity.getStartIntent(getContext()));
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        }, R.string.buy_token_package_for_story);
    }

    @Override
    public void onResponseFeedPaginate(List<FeedResponse.Feed> data) {
        // Paginated results go to addOnItem instead of addItems, and the refresh spinner is not
        // touched here.
        mLayoutManager.setSpanCount(2);
        feedAdapter.addOnItem(data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mi) {
        super.onCreateOptionsMenu(menu, mi);
        mi.inflate(R.menu.feed_fragment_menu, menu);

        MenuItem menuItem = menu.findItem(R.id.action_visit);
        // A menu item with a custom action view takes its own clicks, so this listener forwards
        // them to onOptionsItemSelected by hand. Without it, the visit item would not respond.
        menuItem.getActionView().setOnClickListener(view -> onOptionsItemSelected(menuItem));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.action_visit:
                getActivity().startActivity(VisitActivity.getStartIntent(getContext()));
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                break;

            case R.id.action_add_story: //Story ekle sheet acacağız.
                // Adding a story from the toolbar reuses the same dialog and balance-check path as
                // a story boost started from either adapter.
                onStartBoostCallback(FeedMvpPresenter.BoostType.BOOST_STORY);
                break;
        }

        // The superclass result is returned even for the two items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestFeedList(selectedTab,pageNumber = 0);
    }

    @Override
    public void onStartBoostCallback(FeedMvpPresenter.BoostType boostType) {
        // Kept so that the "doGetMyPurchaseHistoryApiCall" replay re-runs the balance check for
        // the same boost type.
        lastSelectedBoostType = boostType;

        // Only BOOST_STORY and BOOST_SHOWCASE show a dialog. Any other type only updates
        // lastSelectedBoostType. In both cases the positive button asks the presenter for the
        // in-app product balance.
        if (boostType == FeedMvpPresenter.BoostType.BOOST_STORY) {
            showAlertDialog((di, i) ->
                    mPresenter.getInAppProductBalance(boostType), R.string.buy_info_for_story);
        }
        else if (boostType == FeedMvpPresenter.BoostType.BOOST_SHOWCASE) {
            showAlertDialog((di, i) ->
                    mPresenter.getInAppProductBalance(boostType), R.string.buy_info_for_showcase);
        }
    }

    @Override
    public void onHandleBoostAlreadyAvailable() {
        // The positive action is empty, so the dialog only informs the user.
        showAlertDialog((di, which1) -> {

        }, R.string.boost_already_available);
    }

    @Override
    public void onExecuteProcess(FeedMvpPresenter.BoostType boostType) {
        // BOOST_STORY opens the camera/gallery sheet. BOOST_SHOWCASE asks for confirmation: the
        // positive button requests the showcase and the negative one dismisses the dialog. Other
        // types do nothing here.
        switch (boostType) {
            case BOOST_STORY:
                setUpActionStorySheet();
                break;

            case BOOST_SHOWCASE:
                showAlertDialog((dialogInterface, whichOne) -> {
                    mPresenter.requestStartShowCase();
                }, (dialogInterface, whichOne) -> {
                    dialogInterface.dismiss();
                }, R.string.want_to_showcase);
                break;
        }
    }

    /**
     * The click handler switches on position, so the order of the two entries matters: index 0 is
     * camera and index 1 is gallery. Text sizes are 13 for the title, cancel and data rows.
     */
    void setUpActionStorySheet() {
        ArrayList<String> menu = new ArrayList<>();
        menu.add(getResources().getString(R.string.upload_from_camera));
        menu.add(getResources().getString(R.string.upload_from_gallery));

        new ActionSheet(getContext(), menu)
                .setTitle(getResources().getString(R.string.which_one_would_you_like_story))
                .setCancelTitle(getResources().getString(R.string.cancel))
                .setColorTitle(getResources().getColor(R.color.textSecondary))
                .setColorTitleCancel(getResources().getColor(R.color.textPrimary))
                .setColorData(getResources().getColor(R.color.textPrimary))
                .setSizeTextTitle(13)
                .setSizeTextCancel(13)
                .setSizeTextData(13)
                .create( (str, index) -> {
                    switch (index) {
                        case 0:
                            // Both branches crop, compress to at most 1024 KB and cap the size at
                            // 1080 by 1080. The gallery branch also limits picks to
                            // AppConstants.GALLERY_MIME_TYPES. The chosen image returns as an
                            // activity result with RESULT_OK and its Uri in data.getData().
                            ImagePicker.with(this)
                                    .crop()	    			//Crop image(Optional), Check Customization for more option
                                    .cameraOnly()	    	//User can only capture image using Camera
                                    .compress(1024)			//Final image size will be less than 1 MB(Optional)
                                    .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
                                    .start();
                            break;

                        case 1:
                            ImagePicker.with(this)
                                    .crop()	    			//Crop image(Optional), Check Customization for more option
                                    .galleryOnly()			//User can only select image from Gallery
                                    .galleryMimeTypes(AppConstants.GALLERY_MIME_TYPES)
                                    .compress(1024)			//Final image size will be less than 1 MB(Optional)
                                    .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
                                    .start();
                            break;
                    }
                });
    }

    @Override
    public void onLoadedStory() {
        storyAdapter.onUploadedStory();
    }

    @Override
    public void onActivityResultCallback(int requestCode, int resultCode, Intent data) {
        // Handles a result from OtherUserActivity. A missing CHANGED_AUTH extra reads as 0. A
        // value of 1 reloads page 0 of the current tab, and anything else passes the encrypted
        // IS_BLOCKED value to the adapter.
        if (OtherUserActivity.OTHER_USER_ACTIVITY_CALLBACK == resultCode) {
            String isBlocked = data.getStringExtra("IS_BLOCKED");
            int changedAuth = data.getIntExtra("CHANGED_AUTH", 0);

            if (changedAuth == 1) {
                mPresenter.requestFeedList(selectedTab,pageNumber = 0); //eğer auth durumu değişti ise ,ui update.
            }
            else
                feedAdapter.updateItemBlockStatus(mPresenter.getAesEncryptValue(isBlocked));
        }

        // This check runs whether or not the one above matched. A RESULT_OK result with a non-null
        // Uri is treated as a picked story image: the Uri is kept for a replay and then uploaded.
        // A null intent or a null Uri is ignored.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }

            if (uri !=null)  {
                lastSelectedUri = uri;
                mPresenter.onUploadStory(uri);
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // ImagePicker.getError reads the picker's error message from the intent, and it is
            // shown as a short toast.
            Toast.makeText(getContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStartStoryView(FeedResponse.Feed data, boolean readStatus) {
        // Both values are stored before the request, so onResponseStoryItem and the
        // "doGetStoryItemApiCall" replay work on the same owner and read flag. A null entry means
        // the current user's own stories.
        userData = data;
        lastSelectedReadStatus = readStatus;
        if (data == null) {
            mPresenter.requestStoryItem(mPresenter.getCurrentUserId(), readStatus);
        }
        else {
            mPresenter.requestStoryItem(data.getUserId(),readStatus); //diğer kullanıcının story eventi
        }
    }

    @Override
    public void onResponseStoryItem(List<StoryResponse.Data> data) {
        // Pairs the response with the owner stored by the latest onStartStoryView call.
        showStories(userData,data);
    }

    /**
     * Turns each response item into a MyStory. Its URL is MEDIA_URL + "upload/images/" + the
     * decrypted image name, and its date is parsed from the decrypted creation date. The header
     * shows the current user's details when data is null, and otherwise the given entry's details.
     */
    public void showStories(FeedResponse.Feed data, List<StoryResponse.Data> responseData) {

        ArrayList<MyStory> myStories = new ArrayList<>();

        // The decrypted creation date must match this pattern. Parsing uses the device's default
        // locale and time zone. HH is the 0 to 23 hour field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The try wraps the whole loop, so one unparsable date ends the conversion and keeps only
        // the items before it. For example, with three items and a bad date on the second, only
        // the first is shown.
        try {
            for (StoryResponse.Data item: responseData) {
                String imageName = mPresenter.getAesDecryptValue(item.getImageName());
                String creationDate = mPresenter.getAesDecryptValue(item.getCreationDate());
                Date date = sdf.parse(creationDate);

                // The third argument is the story's description text. Tapping it calls
                // onDescriptionClickListener, which offers to report the user.
                myStories.add(new MyStory(AppConstants.MEDIA_URL + "upload/images/" +imageName, date, getString(R.string.report_user_text)));
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        //If userData is null then start my most current user informations.
        String user_id;
        String user_name;
        String user_city;
        String user_profileimage;
        if (data == null) { //Kendi storyi demek
            user_id = mPresenter.getCurrentUserId();
            user_name = mPresenter.getCurrentUserName();
            user_city = mPresenter.getCurrentCity();
            user_profileimage = mPresenter.getCurrentUserProfileImage();
        }
        else { //Diğer kullanıcı storyi demek
            user_id = data.getUserId();
            user_name = data.getUsername();
            user_city = data.getCity();
            user_profileimage = data.getProfileImage();
        }

        StoryView storyView = new StoryView.Builder(getActivity().getSupportFragmentManager())
                .setStoriesList(myStories)
                .setStoryDuration(5000)
                .setTitleText(user_name)
                .setSubtitleText(user_city)
                .setTitleLogoUrl(AppConstants.MEDIA_URL + "upload/images/" + user_profileimage)
                .setStoryClickListeners(new StoryClickListeners() {
                    @Override
                    public void onDescriptionClickListener(int position) {
                        // The report screen opens only after the confirmation dialog's positive
                        // button. It receives the story owner's id and name and the fixed title
                        // code 3.
                        showAlertDialog((dialogInterface, whichOne) -> {
                            Intent intent = ReportActivity.getStartIntent(getContext());
                            intent.putExtra("Id",user_id);
                            intent.putExtra("username",user_name);
                            intent.putExtra("title",3);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
                        },R.string.report_sure);
                    }

                    @Override
                    public void onTitleIconClickListener(int position) {
                        // Only another user's profile can be opened. Each listed field of the
                        // entry goes through getAesEncryptValue before it is placed in the new
                        // Feed sent to OtherUserActivity.
                        if (data != null) {
                            FeedResponse.Feed sender = new FeedResponse.Feed();
                            sender.setUserId(mPresenter.getAesEncryptValue(data.getUserId()));
                            sender.setUsername(mPresenter.getAesEncryptValue(data.getUsername()));
                            sender.setAbout(mPresenter.getAesEncryptValue(data.getAbout()));
                            sender.setProfileImage(mPresenter.getAesEncryptValue(data.getProfileImage()));
                            sender.setCity(mPresenter.getAesEncryptValue(data.getCity()));
                            sender.setBirthday(mPresenter.getAesEncryptValue(data.getBirthday()));
                            sender.setPhoneNumber(mPresenter.getAesEncryptValue(data.getPhoneNumber()));
                            sender.setHoroscope(mPresenter.getAesEncryptValue(data.getHoroscope()));
                            sender.setGender(mPresenter.getAesEncryptValue(data.getGender()));
                            sender.setPhoneNumberVisibility(mPresenter.getAesEncryptValue(data.getPhoneNumberVisibility()));
                            sender.setRelationType(mPresenter.getAesEncryptValue(data.getRelationType()));
                            sender.setSocialAccounts(mPresenter.getAesEncryptValue(data.getSocialAccounts()));
                            sender.setIsBlocked(mPresenter.getAesEncryptValue(data.getIsBlocked()));
                            sender.setSafeSearchType(mPresenter.getAesEncryptValue(data.getSafeSearchType()));

                            startActivity(OtherUserActivity.getStartIntent(getContext(),sender));
                        }
                        else {
                            // For the current user's own stories, a fixed long toast is shown
                            // instead of opening a profile.
                            Toast.makeText(getContext(), "Kendi profilinizi görüntüleyemezsiniz.", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setOnStoryChangedCallback(i -> {
                })
                .setStartingIndex(0)
                .setRtl(false) // Is Right To Left
                .build();

                storyView.show();
    }

    @Override
    public void authorizationSuccessful(String apiFlag) {
        // The superclass handling runs first. Then the call named by apiFlag is repeated with the
        // inputs stored by the original request. Flags not listed here get no replay.
        super.authorizationSuccessful(apiFlag);

        switch (apiFlag) {
            case "doUploadStoryApiCall":
                // Re-uploads the Uri that onActivityResultCallback stored before the first
                // attempt.
                mPresenter.onUploadStory(lastSelectedUri);
                break;

            case "doGetStoryItemApiCall":
                // Uses the same owner choice as onStartStoryView: the current user when userData
                // is null, and otherwise that entry's user.
                if (userData == null) {
                    mPresenter.requestStoryItem(mPresenter.getCurrentUserId(), lastSelectedReadStatus);
                }
                else {
                    mPresenter.requestStoryItem(userData.getUserId(),lastSelectedReadStatus);
                }
                break;

            case "doFeedApiCall":
                mPresenter.requestFeedList(selectedTab,pageNumber);
                break;

            case "doGetMyPurchaseHistoryApiCall":
                // Re-runs the balance check for the boost type stored by onStartBoostCallback.
                mPresenter.getInAppProductBalance(lastSelectedBoostType);
                break;

            case "doSetShowCaseApiCall":
                mPresenter.requestStartShowCase();
                break;
        }
    }
}
