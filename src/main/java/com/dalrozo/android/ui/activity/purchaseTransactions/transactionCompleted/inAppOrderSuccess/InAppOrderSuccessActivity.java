/*
 * Coin purchase confirmation screen. After injection and view binding it attaches to its presenter
 * and asks for the balance. The presenter reads the purchase history and calls onLoadBalance with
 * the value to display. Closing, by button or by back, plays a slide-down exit.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess;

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
 * Shown after a coin purchase the server accepted, with the coin balance that now holds it.
 */
public class InAppOrderSuccessActivity extends BaseActivity implements InAppOrderSuccessMvpView {

    @Inject
    InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView> mPresenter;

    @BindView(R.id.toolbarCloseButton) ImageView toolbarCloseButton;
    @BindView(R.id.order_balance) TextView orderBalance;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, InAppOrderSuccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_order_success);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attach must come before onHandleBalance, which shows loading and later delivers its
        // result through this view.
        mPresenter.onAttach(this);
        setUp();
        mPresenter.onHandleBalance();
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
    public void onLoadBalance(String coinsBalance) {
        // The balance string fills the placeholder of a string resource. For example, a balance of
        // 250 yields that sentence with 250 inserted, with no number formatting applied here.
        orderBalance.setText(getString(R.string.order_success_balance, coinsBalance));
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Unlike the visitor screen, a reauthorization for any endpoint triggers a balance reload.
        mPresenter.onHandleBalance();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
