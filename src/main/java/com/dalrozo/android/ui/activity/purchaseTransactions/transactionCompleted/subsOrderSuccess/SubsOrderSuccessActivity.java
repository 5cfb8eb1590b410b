/*
 * Premium membership screen. It attaches to its presenter and requests premium info, which arrives
 * through onLoadPremiumInfo as a status flag and a start date string. A reauthorization for any
 * endpoint requests the info again. Closing by button or back slides the screen down.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * The premium membership screen: shown after a subscription and when a premium user taps the
 * feed's premium button.
 */
public class SubsOrderSuccessActivity extends BaseActivity implements SubsOrderSuccessMvpView {

    @Inject
    SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView> mPresenter;

    @BindView(R.id.toolbarCloseButton) ImageView toolbarCloseButton;
    @BindView(R.id.premium_status) TextView premiumStatus;
    @BindView(R.id.premium_start) TextView premiumStart;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SubsOrderSuccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subs_order_success);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // This must follow injection and come before the request, which uses this view for loading
        // and for the result.
        mPresenter.onAttach(this);
        setUp();
        mPresenter.onHandlePremiumInfo();
    }

    @Override
    protected void setUp() {
        toolbarCloseButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    public void onLoadPremiumInfo(boolean isPremium, String startDate) {
        // Picks the active or passive status text from the flag alone.
        premiumStatus.setText(isPremium ? R.string.subs_order_premium_active : R.string.subs_order_premium_passive);
        // An empty date leaves the start line blank instead of showing the label with nothing
        // filled in; any other date fills the resource's placeholder. startDate must not be null,
        // since isEmpty() is called on it.
        premiumStart.setText(startDate.isEmpty() ? "" : getString(R.string.subs_order_premium_start, startDate));
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        mPresenter.onHandlePremiumInfo();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
