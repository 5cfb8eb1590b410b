/*
 * Runs a swipe card screen: cards come from the presenter a page at a time, and the user swipes
 * them left or right by hand or with the skip and like buttons. Each swipe is sent to the
 * presenter as a like status of 0 or 1. The presenter answers through the LoveGameMvpView
 * callbacks, which append pages, open the purchase screen, move the stack on after a block, or
 * open the report sheet. The fields pageNumber, lastSwipeUserId, lastLikeStatus, userId and
 * lastComplaint keep the arguments of the latest requests, so authorizationSuccessful can send
 * them again.
 */
package com.dalrozo.android.ui.fragment.lovegame;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.LoveGameResponse;
import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.ui.activity.menu.like.LikeActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.base.BaseFragment;
import com.dalrozo.android.ui.fragment.lovegame.adapter.LoveGameAdapter;
import com.dalrozo.android.ui.fragment.lovegame.adapter.SpotDiffCallback;
import com.dalrozo.android.utils.ReportBad;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoveGameFragment extends BaseFragment implements LoveGameMvpView, CardStackListener, LoveGameAdapter.LoveGameAdapterCallback {

    public static final String TAG = "LoveGameFragment";

    /**
     * Holds the object most recently made by newInstance, until it is destroyed. getInstance
     * returns null until newInstance has run once.
     */
    private static LoveGameFragment fragment;
    /**
     * Taken from the activity in onCreateView. When it is null, nothing is injected or bound and
     * the presenter is never attached, but the inflated view is still returned.
     */
    private ActivityComponent component;
    /**
     * The other user the report sheet acts on. It is set by onHandleUserComplaint and read by the
     * block, unblock and complaint requests and by their resends in authorizationSuccessful.
     */
    private String userId;

    @Inject
    LoveGameMvpPresenter<LoveGameMvpView> mPresenter;
    @Inject
    ReportBad reportBad;
    @Inject
    LoveGameAdapter loveGameAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card_stack_view)
    CardStackView swipeView;
    @BindView(R.id.skip_button)
    FloatingActionButton skipBtn;
    @BindView(R.id.rewind_button)
    FloatingActionButton rewindBtn;
    @BindView(R.id.like_button)
    FloatingActionButton likeBtn;

    /**
     * Built in setUpSwipeView. onCardSwiped and every button read its top position or set its
     * animations on it, so setUp has to run before any card can be swiped.
     */
    CardStackLayoutManager manager;

    /**
     * Page last requested. It starts at 0, which the presenter treats as the first page, and grows
     * by one each time onCardSwiped asks for more.
     */
    private int pageNumber = 0;
    /**
     * Cleared when onCardSwiped requests a page and set again only by onResponseLoveGamePaginate,
     * so onCardSwiped asks for no further page while one is pending.
     */
    private boolean nextPageLoadSuccessful = true;
    /**
     * Complaint chosen last in the report sheet, kept for the resend in authorizationSuccessful.
     */
    private ReportBad.Complaint lastComplaint;
    /**
     * Stored so onResume can register the same listener again.
     */
    private ReportBad.ReportBadCallBack reportBadCallBack;
    /**
     * Kept so authorizationSuccessful can resend the last swipe after authorization.
     */
    private String lastSwipeUserId;
    /**
     * Like status of the last swipe, 1 for right and 0 for left, resent together with
     * lastSwipeUserId.
     */
    private int lastLikeStatus;

    public static LoveGameFragment newInstance() {
        fragment = new LoveGameFragment();
        return fragment;
    }

    public static LoveGameFragment getInstance() {
        return fragment;
    }

    /**
     * Injection has to come first, because the bind, the presenter attach and the adapter callback
     * all use injected fields. The first page, number 0, is requested here, so its result arrives
     * through onResponseLoveGame and not through the paginate callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_love_game, container, false);
        component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            transparentStatusBar();
            setHasOptionsMenu(true);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            loveGameAdapter.setCallBack(this);
            mPresenter.requestLoveGameList(pageNumber);
        }
        return view;
    }

    /**
     * The report sheet is shared with other screens, so it acts on this one again when it is in view.
     */
    @Override
    public void onResume() {
        super.onResume();
        reportBad.setBottomSheetItemClickListener(reportBadCallBack);
    }

    @Override
    protected void setUp(View view) {
        setUpSwipeView();
        setupButton();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.love_game_fragment_menu, menu);

        MenuItem item = menu.findItem(R.id.action_like);
        // A menu item with its own action view does not reach onOptionsItemSelected on its own, so
        // its click is forwarded there.
        item.getActionView().setOnClickListener(view -> onOptionsItemSelected(item));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_like) {
            // Opens the likes screen sliding up. The result of super is still returned for every
            // item, this one included.
            getActivity().startActivity(LikeActivity.getStartIntent(getContext()));
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // getInstance no longer returns a destroyed fragment.
        if (fragment == this) fragment = null;
        super.onDestroy();
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        Log.d("CardStackView", "onCardDragging: d =" + direction.name() + " , r =" + ratio);
    }

    /**
     * When this runs, the top position already points past the swiped card, so the swiped card
     * sits at top position minus one. With 30 cards loaded, swiping index 19 makes the top
     * position 20, which equals 30 - 10. Page pageNumber + 1 is then requested, but only if the
     * flag is set and the position matches exactly.
     */
    @Override
    public void onCardSwiped(Direction direction) {
        Log.d("CardStackView", "onCardSwiped: p =" + manager.getTopPosition() + ", d = " + direction);

        // Request the next page when ten cards are left in the stack
        if (manager.getTopPosition() == loveGameAdapter.getItemCount() - 10 && nextPageLoadSuccessful) {
            nextPageLoadSuccessful = false;
            pageNumber++;
            mPresenter.requestLoveGameList(pageNumber);
        }

        // The adapter's id for the swiped card is passed through the presenter's
        // getAesDecryptValue before it is sent with the swipe.
        String otherUserId = mPresenter.getAesDecryptValue(loveGameAdapter.getItemIdWithPosition(manager.getTopPosition() - 1));

        lastSwipeUserId = otherUserId;
        // Only Right counts as a like. Because the stack allows only horizontal swipes, the other
        // case is Left.
        if (direction.name().equals("Right"))
            mPresenter.requestSwipe(otherUserId, lastLikeStatus = 1);
        else
            mPresenter.requestSwipe(otherUserId, lastLikeStatus = 0);

    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardAppeared(View view, int position) {
    }

    @Override
    public void onCardDisappeared(View view, int position) {
    }

    /**
     * Shows three cards at a time, with each lower card scaled by 0.95 and offset by 8. A drag
     * past the 0.3 threshold counts as a swipe, and the card tilts up to 20 degrees. Swipes are
     * limited to left and right, which the Right check in onCardSwiped relies on.
     * AutomaticAndManual lets both drags and the buttons' swipe calls move cards.
     */
    private void setUpSwipeView() {
        manager = new CardStackLayoutManager(getActivity(), this);
        manager.setStackFrom(StackFrom.None);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());

        swipeView.setLayoutManager(manager);
        swipeView.setAdapter(loveGameAdapter);
        swipeView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Skip and like run the same swipe with Left or Right, so a button press goes through
     * onCardSwiped just like a drag and sends status 0 or 1. Each call that moves the stack
     * catches IndexOutOfBoundsException and only prints it, so a press that makes the stack throw
     * leaves the screen running.
     */
    private void setupButton() {

        skipBtn.setOnClickListener(v -> {
            SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Left)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .build();
            manager.setSwipeAnimationSetting(setting);
            try {
                swipeView.swipe();
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
        });

        // Brings the last swiped card back in from the bottom. onCardRewound is empty, so the
        // swipe request already sent for that card stands.
        rewindBtn.setOnClickListener(v -> {
            RewindAnimationSetting setting = new RewindAnimationSetting.Builder()
                    .setDirection(Direction.Bottom)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(new DecelerateInterpolator())
                    .build();
            manager.setRewindAnimationSetting(setting);
            try {
                swipeView.rewind();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });

        likeBtn.setOnClickListener(v -> {
            SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .build();
            manager.setSwipeAnimationSetting(setting);
            try {
                swipeView.swipe();
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
        });

        // Every action here uses userId, so it acts on the user last passed to
        // onHandleUserComplaint, not necessarily on the top card.
        reportBad.setBottomSheetItemClickListener(reportBadCallBack = new ReportBad.ReportBadCallBack() {
            @Override
            public void onBottomSheetMenuItemClick(ReportBad.ReportMenu reportMenu) {
                if (reportMenu == ReportBad.ReportMenu.USER_BLOCK)
                    mPresenter.onHandleBlockUser(userId);
                else if (reportMenu == ReportBad.ReportMenu.DELETE_USER_BLOCK)
                    mPresenter.onHandleDeleteBlockUser(userId);
                else if (reportMenu == ReportBad.ReportMenu.USER_COMPLAINT)
                    reportBad.sendComplaintBottomSheet(getActivity());
            }

            @Override
            public void onBottomSheetComplaintItemClick(ReportBad.Complaint complaint) {
                lastComplaint = complaint;
                mPresenter.onHandleUserComplaint(complaint, userId);
            }
        });
    }

    /**
     * First page only: the cards are appended to the adapter without a diff.
     */
    @Override
    public void onResponseLoveGame(List<LoveGameResponse.Data> data) {
        loveGameAdapter.addItems(data);
    }

    /**
     * Copies the current cards, appends the new page and diffs the two lists with
     * SpotDiffCallback, so only the changes are passed to the stack. For 30 loaded cards and a
     * page of 10, old holds 30 entries and news holds 40. Setting the flag first lets the next
     * ten-cards-left swipe request another page.
     */
    @Override
    public void onResponseLoveGamePaginate(List<LoveGameResponse.Data> data) {
        nextPageLoadSuccessful = true;

        List<LoveGameResponse.Data> old = loveGameAdapter.getTinderCards();

        List<LoveGameResponse.Data> news = new ArrayList<>(old);
        news.addAll(data);

        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SpotDiffCallback(old, news));

        // The adapter gets the new list before the diff is dispatched, so its item count already
        // matches the updates it is told about.
        loveGameAdapter.setTinderCards(news);
        diffResult.dispatchUpdatesTo(loveGameAdapter);
    }

    /**
     * Rewinds the stack by one card, then opens the purchase screen.
     */
    @Override
    public void onOpenPayActivity() {
        try {
            swipeView.rewind();
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        getActivity().startActivity(SubsPurchaseActivity.getStartIntent(getContext()));
    }

    /**
     * Records the user for the report sheet actions, then opens the sheet's main menu with that
     * user's name.
     */
    @Override
    public void onHandleUserComplaint(String otherUserId, String userName) {
        userId = otherUserId;
        reportBad.sendComplaintMainBottomSheet(getActivity(), userName, false);
    }

    /**
     * Swipes the top card off to the left. This goes through onCardSwiped, so a status 0 swipe is
     * also sent for that card.
     */
    @Override
    public void onHandleUserBlockSuccessful() {
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new AccelerateInterpolator())
                .build();
        manager.setSwipeAnimationSetting(setting);
        try {
            swipeView.swipe();
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHandleDeleteUserBlockSuccessful() {

    }

    @Override
    public void complaintSuccessful() {
        reportBad.sendComplaintSuccessBottomSheet(getActivity());
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // The case names must match the names the presenter passes to handleApiError and
        // handleApiCrash. A failed swipe is sent again. Unknown names do nothing.
        switch (callEndPoint) {
            case "doLoveGameApiCall":
                mPresenter.requestLoveGameList(pageNumber);
                break;
            case "doSetLoveGameApiCall":
                mPresenter.requestSwipe(lastSwipeUserId, lastLikeStatus);
                break;
            case "doSetUserBlockApiCall":
                mPresenter.onHandleBlockUser(userId);
                break;
            case "doSetDeleteUserBlockApiCall":
                mPresenter.onHandleDeleteBlockUser(userId);
                break;
            case "doSetUserReportApiCall":
                mPresenter.onHandleUserComplaint(lastComplaint, userId);
                break;
        }
    }
}
