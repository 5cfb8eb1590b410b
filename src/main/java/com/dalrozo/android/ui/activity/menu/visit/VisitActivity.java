/*
 * Screen listing the user's profile visitors in a grid. On creation it injects its presenter,
 * adapter and layout manager, binds its views, attaches itself to the presenter and asks for the
 * visitor list. The reply arrives through onResponseVisit, which sets the column count and fills
 * InteractionAdapter. After a successful reauthorization for the interactions call,
 * authorizationSuccessful repeats the request.
 */
package com.dalrozo.android.ui.activity.menu.visit;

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
import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Users who visited the current user's profile. Names and profiles are open to premium users only,
 * as on the likes and kisses screens.
 */
public class VisitActivity extends BaseActivity implements VisitMvpView {
    @Inject
    VisitMvpPresenter<VisitMvpView> mPresenter;
    @Inject
    InteractionAdapter interactionAdapter;
    @Inject
    GridLayoutManager mLayoutManager;
    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;
    @BindView(R.id.visit_recyclerview)
    RecyclerView visitRecyclerView;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VisitActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        // Injection must come before onAttach below, which would otherwise run on a null
        // presenter. setContentView must come before bind so that the bound views exist in the
        // layout.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        transparentStatusBar();
        // The screen attaches before the request so the presenter can show loading and deliver
        // results to this view. setUp runs first so the adapter is set on the list before any
        // results arrive.
        mPresenter.onAttach(this);
        setUp();
        mPresenter.requestVisitList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void setUp() {
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        visitRecyclerView.setLayoutManager(mLayoutManager);
        visitRecyclerView.setItemAnimator(new DefaultItemAnimator());
        visitRecyclerView.setAdapter(interactionAdapter);
        // Closing uses the same slide-down exit as the back button, but it finishes directly
        // instead of going through onBackPressed.
        toolbarCloseButton.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        });
    }

    @Override
    public void onResponseVisit(List<InteractionResponse.Data> visitList) {
        // Any non-null list, even an empty one, switches to four columns; for example, three
        // visitors fill three cells of one row. A null list drops to one column and empties the
        // adapter.
        if (visitList != null) {
            mLayoutManager.setSpanCount(4);
            interactionAdapter.addItems(visitList, mPresenter.isPremium());
        } else {
            mLayoutManager.setSpanCount(1);
            interactionAdapter.clear();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Only the tag that VisitPresenter passes to its error handlers triggers a reload.
        // Reauthorizations for other calls get only the base handling.
        if ("doInteractionsApiCall".equals(callEndPoint)) {
            mPresenter.requestVisitList();
        }
    }
}
