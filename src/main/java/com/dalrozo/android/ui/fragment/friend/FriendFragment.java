/*
 * Shows a paged, pull-to-refresh list of friendship requests or friends, with a two-segment tab
 * switch and a toolbar action that opens KissActivity. A full load runs through the presenter in
 * two steps. First the blur status and coin balance are fetched. Then isBlurStatus requests the
 * friendship page, whose result arrives in onResponseFriend for page 0 or in
 * onResponseFriendPaginate for later pages. selectedTab, pageNumber, isInAppBlur and coinsBalance
 * are the state that these callbacks and the adapter share. setUp relies on fields that
 * onCreateView injects, so injection has to happen before it runs.
 */
package com.dalrozo.android.ui.fragment.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.FriendshipResponse;
import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.ui.activity.menu.kissme.KissActivity;
import com.dalrozo.android.ui.base.BaseFragment;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.List;

import javax.inject.Inject;

public class FriendFragment extends BaseFragment implements FriendMvpView, FriendShipAdapter.Callback, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "FriendFragment";
    /**
     * Set by newInstance and returned by getInstance. It holds only the most recently created
     * instance, until that one is destroyed.
     */
    private static FriendFragment fragment;
    private ActivityComponent component;

    @Inject
    FriendMvpPresenter<FriendMvpView> mPresenter;

    @Inject
    FriendShipAdapter friendShipAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.friendship_recyclerView)
    RecyclerView friendShipRecyclerView;

    @BindView(R.id.segment_control)
    SegmentControl segmentControl;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Tab key sent to the friendship API: "requests" for segment 0 and "myFriends" for segment 1.
     */
    private String selectedTab = "requests";
    /**
     * Zero-based page that was last requested; 0 refills the adapter, and higher values append to
     * it.
     */
    private int pageNumber = 0;
    /**
     * Blur status from the last purchase-history result, passed to the adapter with each first
     * page.
     */
    private boolean isInAppBlur = false;
    /**
     * Coin balance from that same result, also passed to the adapter only on first-page loads.
     */
    private int coinsBalance = 0;

    public static FriendFragment newInstance() {
        fragment = new FriendFragment();
        return fragment;
    }

    public static FriendFragment getInstance() {
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_friend, container, false);
        component = getActivityComponent();
        // Without an activity component nothing is injected or bound, and the bare inflated view
        // is returned.
        if (null != component) {
            // Injection must come first, because the presenter and adapter used in the next lines
            // are null until then.
            component.inject(this);
            setUnBinder(ButterKnife.bind(this,view));
            defaultStatusBar();
            mPresenter.onAttach(this);
            friendShipAdapter.setCallback(this);
            setHasOptionsMenu(true);
            ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
            // Starts the first load; the balance result comes back through isBlurStatus, which
            // then requests page 0 of the selected tab.
            mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendShipRecyclerView.setLayoutManager(mLayoutManager);
        friendShipRecyclerView.setItemAnimator(new DefaultItemAnimator());
        friendShipRecyclerView.setAdapter(friendShipAdapter);
        // Segment 0 matches the initial "requests" value of selectedTab.
        segmentControl.setSelectedIndex(0);
        segmentControl.setOnSegmentControlClickListener(index -> {
            switch (index) {
                case 0:
                    selectedTab = "requests";
                    break;
                case 1:
                    selectedTab = "myFriends";
                    break;
                // Any other index keeps the current tab, but the reload below still runs.
                default:
                    break;
            }
            // A tab switch restarts at page 0 and fetches the blur status again, and the list
            // reload then follows through isBlurStatus.
            pageNumber = 0;
            mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        friendShipRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list can't move further down, and dy >
                // 0 limits this to downward scrolls, so layout passes with dy 0 don't load.
                // Starting from page 0, the first time the bottom is reached asks for page 1.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    mPresenter.requestFriendShipList(selectedTab, ++pageNumber);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.friend_fragment_menu, menu);
        final MenuItem item = menu.findItem(R.id.action_kiss);
        // Items with a custom action view don't deliver clicks to onOptionsItemSelected on their
        // own, so the click is forwarded by hand.
        item.getActionView().setOnClickListener(v -> onOptionsItemSelected(item));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_kiss) {
            getActivity().startActivity(KissActivity.getStartIntent(getContext()));
            // This must follow startActivity so the slide-up animation applies to that transition;
            // the super result is still returned, so the selection isn't reported as consumed
            // here.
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
    public void onResponseFriend(List<FriendshipResponse.Data> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Data may be null when the response carried none; the adapter receives it as it is,
        // together with the current tab, blur status and coin balance.
        friendShipAdapter.addItems(data, selectedTab, isInAppBlur, true, coinsBalance);
    }

    @Override
    public void onResponseFriendPaginate(List<FriendshipResponse.Data> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Later pages go to addOnItem alone, without the tab or blur state; data may be null here
        // too.
        friendShipAdapter.addOnItem(data);
    }

    @Override
    public void executeProcess() {
        // The blur is bought on the requests tab, whose first page is then loaded again unmasked.
        segmentControl.setSelectedIndex(0);
        pageNumber = 0;
        mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
    }

    @Override
    public void isBlurStatus(boolean value, int coinsBalance) {
        // The balance result is stored before the list is requested, so the first page is built
        // with the fresh blur status and coins.
        this.coinsBalance = coinsBalance;
        isInAppBlur = value;
        mPresenter.requestFriendShipList(selectedTab, pageNumber);
    }

    @Override
    public void requestFriendShip(String otherUserId, int friendStatus) {
        // Adapter callback; the presenter reports only failures of this update back, so the list
        // isn't reloaded afterwards.
        mPresenter.onHandleRequestFriendShip(otherUserId, friendStatus);
    }

    @Override
    public void buyBlurInApp() {
        // Adapter callback; a successful consumption comes back through executeProcess.
        mPresenter.InAppConsumption(DataManager.ConsumptionType.BLUR);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 0 of the current tab only; unlike a tab switch, it doesn't
        // fetch the blur status first.
        pageNumber = 0;
        mPresenter.requestFriendShipList(selectedTab, pageNumber);
    }

    @Override
    public void authorizationSuccessful(String endPoint) {
        super.authorizationSuccessful(endPoint);
        // Retries the failed call, chosen by the endpoint name that the presenter passes to
        // handleApiError and handleApiCrash, so the strings must match exactly.
        // doSetFriendShipApiCall has no case, so a failed friendship update isn't retried here.
        switch (endPoint){
            case "doGetFriendShipApiCall":
                mPresenter.requestFriendShipList(selectedTab, pageNumber);
                break;
            case "doGetMyPurchaseHistoryApiCall":
                mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
                break;
            case "doSetInAppConsumptionApiCall":
                mPresenter.InAppConsumption(DataManager.ConsumptionType.BLUR);
                break;
        }
    }
}
