/*
 * Shows a grid of kiss interactions in one of three modes picked on a segment control, acting as
 * the view that KissPresenter reports to. onCreate injects the fields, binds the views, attaches
 * the presenter, wires the list and listeners in setUp, then asks for the in-app balance. The
 * balance result arrives in isBlurStatus, which loads the "kissed" list, and the list comes back
 * in onResponseKiss. selectedTabName is shared between the tab listener, onResponseKiss and
 * authorizationSuccessful, so it must always name the mode last requested.
 */
package com.dalrozo.android.ui.activity.menu.kissme;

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

public class KissActivity extends BaseActivity implements KissMvpView, InteractionAdapter.Callback {
    @Inject
    KissMvpPresenter<KissMvpView> mPresenter;
    @Inject
    InteractionAdapter interactionAdapter;
    @Inject
    GridLayoutManager mLayoutManager;

    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;
    @BindView(R.id.kiss_recyclerview)
    RecyclerView kissRecyclerView;
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;

    /**
     * Index 1 is the "kissed" case of the tab listener, so this start value and selectedTabName's
     * default describe the same tab.
     */
    private int tabBarIndex = 1;
    private String selectedTabName = "kissed";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KissActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kiss);
        // Injection must come before setUp and onAttach, because mPresenter, interactionAdapter
        // and mLayoutManager stay null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        transparentStatusBar();
        // The presenter must be attached before any request, since each request calls
        // getMvpView().showLoading() at once.
        mPresenter.onAttach(this);
        setUp();
        interactionAdapter.setCallback(this);
        // The list is not requested here; the balance response reaches isBlurStatus, which then
        // requests "kissed".
        mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same slide-down exit as the toolbar close button, so both ways of leaving look
        // alike.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void setUp() {
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        kissRecyclerView.setLayoutManager(mLayoutManager);
        kissRecyclerView.setItemAnimator(new DefaultItemAnimator());
        kissRecyclerView.setAdapter(interactionAdapter);

        segmentControl.setSelectedIndex(tabBarIndex);
        // Each tab records its mode name before fetching, so a later retry or response uses that
        // mode; any index other than 0, 1 or 2 is ignored.
        segmentControl.setOnSegmentControlClickListener(index -> {
            switch (index) {
                case 0:
                    selectedTabName = "myKissing";
                    mPresenter.requestKissList("myKissing");
                    break;
                case 1:
                    selectedTabName = "kissed";
                    mPresenter.requestKissList("kissed");
                    break;
                case 2:
                    selectedTabName = "kissMatch";
                    mPresenter.requestKissList("kissMatch");
                    break;
            }

        });
        toolbarCloseButton.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        });
    }

    @Override
    public void onResponseKiss(List<InteractionResponse.Data> kissList) {
        if (kissList != null) {
            // Four columns are used for items; the null branch drops to one column and clears the
            // adapter instead.
            mLayoutManager.setSpanCount(4);
            /*
            *View by Blur Status
            */
            if (selectedTabName.equals("kissed") || selectedTabName.equals("kissMatch")) {
                interactionAdapter.addItems(kissList, mPresenter.isPremium());
            } else {
                interactionAdapter.addItems(kissList, true);
            }

        } else {
            mLayoutManager.setSpanCount(1);
            interactionAdapter.clear();
        }
    }

    @Override
    public void isBlurStatus(boolean isInAppBlur, int tokensNoGiftRemaining) {
        // Both arguments are ignored; the balance result only triggers a fetch of the "kissed"
        // list.
        mPresenter.requestKissList("kissed");
    }

    @Override
    public void executeProcess() {
        // Runs after a successful consumption. It resets the segment to tabBarIndex, with its tab
        // name, and refetches the balance, which reloads the list through isBlurStatus.
        segmentControl.setSelectedIndex(tabBarIndex);
        selectedTabName = "kissed";
        mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so later responses see no
        // attached view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void buyBlurInApp() {
        // Called back by the adapter; a successful consumption ends in executeProcess.
        mPresenter.InAppConsumption(DataManager.ConsumptionType.BLUR);
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // callEndPoint matches the names the presenter passes to handleApiError and
        // handleApiCrash, so the failed call is repeated; the list retry reuses selectedTabName,
        // and any other name does nothing here beyond the super call.
        if (callEndPoint.equals("doInteractionsApiCall")) {
            mPresenter.requestKissList(selectedTabName);
        } else if (callEndPoint.equals("doGetMyPurchaseHistoryApiCall")) {
            mPresenter.getInAppProductBalance(DataManager.ConsumptionType.BLUR);
        } else if (callEndPoint.equals("doSetInAppConsumptionApiCall")) {
            mPresenter.InAppConsumption(DataManager.ConsumptionType.BLUR);
        }
    }
}
