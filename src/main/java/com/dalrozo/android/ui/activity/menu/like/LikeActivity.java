/*
 * Shows a grid of interaction entries split into two tabs, "match" and "likes", and lets
 * LikePresenter drive it. On creation it first asks the presenter for the purchase balance. The
 * isBlurStatus reply then loads the current tab's list, and onResponseLike fills the adapter.
 * Buying a blur through the adapter callback spends it via the presenter, and the executeProcess
 * reply reselects the tab and restarts the balance-then-list chain.
 */
package com.dalrozo.android.ui.activity.menu.like;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.base.BaseActivity;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.List;

import javax.inject.Inject;

public class LikeActivity extends BaseActivity implements LikeMvpView, InteractionAdapter.Callback {
    @Inject
    LikeMvpPresenter<LikeMvpView> mPresenter;
    @Inject
    InteractionAdapter interactionAdapter;
    @Inject
    GridLayoutManager mLayoutManager;
    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;
    @BindView(R.id.like_recyclerview)
    RecyclerView likeRecyclerView;
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;

    /**
     * Tab index and server tab name always change together: index 0 pairs with "match" and 1 with
     * "likes". The name is what every list request sends.
     */
    private int tabBarIndex = 0;
    private String selectedTabName = "match";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LikeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        transparentStatusBar();
        mPresenter.onAttach(this);
        setUp();
        interactionAdapter.setCallback(this);
        mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void setUp() {
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        likeRecyclerView.setLayoutManager(mLayoutManager);
        likeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        likeRecyclerView.setAdapter(interactionAdapter);
        segmentControl.setSelectedIndex(0);
        // Only indices 0 and 1 are handled; any other index leaves the stored tab unchanged and
        // sends no request.
        segmentControl.setOnSegmentControlClickListener(index -> {
            switch (index) {
                case 0:
                    tabBarIndex = 0;
                    selectedTabName = "match";
                    mPresenter.requestLikeList(selectedTabName);
                    break;
                case 1:
                    tabBarIndex = 1;
                    selectedTabName = "likes";
                    mPresenter.requestLikeList(selectedTabName);
                    break;
            }
        });
        toolbarCloseButton.setOnClickListener(v -> {
            finish();
            // Uses the same slide-down exit as onBackPressed, applied after finish so it animates
            // this activity's close.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        });
    }

    @Override
    public void onResponseLike(List<InteractionResponse.Data> likeList) {
        // A non-null list switches the grid to four columns and passes the premium flag to the
        // adapter. Null, which the presenter sends for a successful reply without data, drops the
        // grid to one column and empties the adapter.
        if (likeList != null) {
            mLayoutManager.setSpanCount(4);
            interactionAdapter.addItems(likeList, mPresenter.isPremium());
        } else {
            mLayoutManager.setSpanCount(1);
            interactionAdapter.clear();
        }
    }

    @Override
    public void isBlurStatus(boolean isInAppBlur, int tokensNoGiftRemaining) {
        mPresenter.requestLikeList(selectedTabName);
    }

    @Override
    public void executeProcess() {
        segmentControl.setSelectedIndex(tabBarIndex);
        mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy ends the pairing made by onAttach in onCreate while the
        // activity is still intact.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void buyBlurInApp() {
        mPresenter.InAppConsumption(DataManager.ConsumptionType.BLUR);
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Retries whichever call the case label names. The labels match the endpoint names
        // LikePresenter passes to handleApiError and handleApiCrash, and any other name gets only
        // the base handling.
        switch (callEndPoint) {
            case "doInteractionsApiCall":
                mPresenter.requestLikeList(selectedTabName);
                break;
            case "doSetInAppConsumptionApiCall":
                mPresenter.InAppConsumption(DataManager.ConsumptionType.BLUR);
                break;
            case "doGetMyPurchaseHistoryApiCall":
                mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
                break;
        }
    }
}
