/*
 * Subscription plan picker screen. onCreate injects the presenter, binds the views, attaches the
 * presenter, starts the billing helper with this activity as its listener, and starts the referrer
 * lookup. setUp then preselects one month and wires the click handlers. Tapping subscribe passes
 * the currently selected plan to the billing helper. The first successful billing response is
 * written to local purchase history and, for type "subs", handed to the presenter, which answers
 * through confirmationPurchased or confirmationOfPaymentInProgress. Referrer details arrive
 * separately through onResponseOK, so a purchase carries whatever has arrived by then, possibly
 * null.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.dalrozo.android.R;
import com.dalrozo.android.data.db.AppExecutors;
import com.dalrozo.android.data.db.PurchaseHistory;
import com.dalrozo.android.data.db.PurchaseHistoryDatabase;
import com.dalrozo.android.service.external.analytics.FirebaseAnalyticsHelper;
import com.dalrozo.android.service.external.referrer.GoogleRefererHelper;
import com.dalrozo.android.service.external.referrer.RefererListener;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.service.internal.billing.AppBillingHelper;
import com.dalrozo.android.service.internal.billing.BillingHelper;
import com.dalrozo.android.service.internal.billing.SubsBillingListener;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.ClickSpan;

import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.List;

import javax.inject.Inject;

public class SubsPurchaseActivity extends BaseActivity implements SubsPurchaseMvpView, SubsBillingListener,
        RefererListener {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SubsPurchaseActivity.class);
    }

    @Inject
    SubsPurchaseMvpPresenter<SubsPurchaseMvpView> mPresenter;

    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;
    @BindView(R.id.pay_one_week_price)
    RelativeLayout payOneWeek;
    @BindView(R.id.pay_one_month_price)
    RelativeLayout payOneMonth;
    @BindView(R.id.pay_three_month_price)
    RelativeLayout payThreeMonth;
    @BindView(R.id.pay_six_month_price)
    RelativeLayout paySixMonth;

    @BindView(R.id.check_btn_one)
    View checkBtnOne;
    @BindView(R.id.check_btn_two)
    View checkBtnTwo;
    @BindView(R.id.check_btn_three)
    View checkBtnThree;
    @BindView(R.id.check_btn_four)
    View checkBtnFour;

    @BindView(R.id.subscribe)
    MaterialButton subscribeButton;
    @BindView(R.id.privacyPolicyCheck)
    TextView privacyPolicyCheck;

    private PurchaseHistoryDatabase purchaseHistoryDB;
    private AppBillingHelper mAppBillingHelper;
    /**
     * The chosen plan; setUp calls selectedOneMonth, so it is set before the subscribe button can
     * be pressed.
     */
    private BillingHelper.Subscription subscription;
    /**
     * Kept so authorizationSuccessful can send the same purchase to the presenter again.
     */
    private PurchaseInfo currentPurchaseInfo;
    /**
     * Stays null until onResponseOK delivers referrer details.
     */
    private RefererDetailsInfo refererDetailsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        // Injection must come before mPresenter.onAttach, and view binding must come before setUp
        // touches the views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        defaultStatusBar();

        mPresenter.onAttach(this);

        mAppBillingHelper = AppBillingHelper.getInstance(this);
        // The listener is set before initialize so that callbacks raised during setup reach this
        // activity.
        mAppBillingHelper.setSubsBillingListener(this);
        mAppBillingHelper.initialize();

        FirebaseAnalyticsHelper.getInstance(this);

        setUpGoogleReferer();

        setUp();
    }

    @Override
    public void defaultStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Passing 0 clears every system UI visibility flag, such as a light status bar,
                // before the screen's own status bar color is applied; this runs only on API 23
                // and up.
                getWindow().getDecorView().setSystemUiVisibility(0);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.subsPayStatusBarColor));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen down on exit, the reverse of the slide-up used to open screens here.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void setUp() {
        purchaseHistoryDB = PurchaseHistoryDatabase.getInstance(this);

        selectedOneMonth();

        toolbarCloseButton.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        });
        payOneWeek.setOnClickListener(view -> {
            selectedOneWeek();
        });
        payOneMonth.setOnClickListener(view -> {
            selectedOneMonth();
        });
        payThreeMonth.setOnClickListener(view -> {
            selectedThreeMonth();
        });
        paySixMonth.setOnClickListener(view -> {
            // The six-month row is the fourth one, so it shows the fourth check mark.
            selectedSixMonth();
        });
        subscribeButton.setOnClickListener(view -> {
            // Whichever plan was selected last is the one bought.
            mAppBillingHelper.subscribe(subscription);
        });

        // Each of the three clickify calls turns one part of the policy text into a link that
        // opens its page with a slide-up animation.
        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_1), () -> {
            startActivity(UserPolicyActivity.getStartIntent(this));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });

        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_2), () -> {
            startActivity(PrivacyActivity.getStartIntent(this));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });

        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_3), () -> {
            startActivity(KVKKTextActivity.getStartIntent(this));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });
    }

    void setUpGoogleReferer() {
        GoogleRefererHelper googleRefererHelper = GoogleRefererHelper.getInstance(this);
        googleRefererHelper.setRefererListener(this);
        // The listener is set and initialize runs before start, so a result from start has
        // somewhere to go.
        googleRefererHelper.initialize();

        googleRefererHelper.start();
    }

    /**
     * This and the next four billing callbacks do nothing; only onResponseSubsSuccessful and
     * onPaySubsError act on billing results.
     */
    @Override
    public void onHandleSubsProductsFetched(List<ProductInfo> skuDetails) {

    }

    @Override
    public void onHandleSubsPurchasedProductsFetched(List<PurchaseInfo> purchases) {

    }

    @Override
    public void onHandleSubsPurchaseAcknowledged(PurchaseInfo purchase) {

    }

    @Override
    public void onHandleSubsPurchaseConsumed(PurchaseInfo purchase) {

    }

    @Override
    public void onHandleSubsProductsPurchased(List<PurchaseInfo> purchases) {

    }

    /**
     * Makes only the first successful response for this activity instance get recorded and
     * forwarded; later ones are ignored. authorizationSuccessful does not check this flag.
     */
    private boolean isResponseUsed = false;
    @Override
    public void onResponseSubsSuccessful(PurchaseInfo purchaseInfo) {
        if (!isResponseUsed){
            InsertPurchaseLocalDB(purchaseInfo);
            this.currentPurchaseInfo = purchaseInfo;
            // getType must not be null here. A product of another type, such as "inapp", is still
            // written to the local table but is not sent to the presenter.
            if (purchaseInfo.getProductInfo().getType().equals("subs")) {
                mPresenter.onHandlePremium(purchaseInfo, refererDetailsInfo);
            }

            isResponseUsed = true;
        }
    }

    /**
     * The insert runs on the disk executor, off the main thread. The try only covers handing the
     * task to the executor; an exception from the insert itself happens later on the executor
     * thread and is not caught here. The row always has isUsed 0 and type "subs".
     */
    void InsertPurchaseLocalDB(PurchaseInfo purchaseInfo) {
        try {
            AppExecutors.getInstance().diskIO().execute(() -> {
                String purchaseToken = purchaseInfo.getPurchaseToken();
                String orderId = purchaseInfo.getOrderId();
                String product = purchaseInfo.getProduct();
                String price = "price";
                int isUsed = 0;
                String type = "subs";

                PurchaseHistory purchase = new PurchaseHistory(orderId, product, purchaseToken, price, isUsed, type);

                purchaseHistoryDB.purchaseHistoryDao().InsertPurchase(purchase);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPaySubsError(String errorMessage) {
        // Null messages are dropped without telling the user.
        if (errorMessage != null){
            mPresenter.onHandleBillingError(errorMessage);
        }
    }

    @Override
    public void onResponseError(int errorCode) {

    }

    @Override
    public void confirmationOfPaymentInProgress() {
        // The dialog button only dismisses it, so the user stays on this screen.
        showAlertDialog((dialog, which) -> dialog.dismiss(),
                R.string.premium_confirmation_progress);
    }

    @Override
    public void confirmationPurchased() {
        // Finishing after the start means back does not return to the plan picker.
        startActivity(SubsOrderSuccessActivity.getStartIntent(this));
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        finish();
    }

    /**
     * Each selected method sets the plan, hides all four check marks through clearSelected, then
     * shows its own, so exactly one check mark is visible.
     */
    void selectedOneWeek() {
        subscription = BillingHelper.Subscription.ONE_WEEK;
        clearSelected();
        checkBtnOne.setVisibility(View.VISIBLE);
    }

    void selectedOneMonth() {
        subscription = BillingHelper.Subscription.ONE_MONTH;
        clearSelected();
        checkBtnTwo.setVisibility(View.VISIBLE);
    }

    void selectedThreeMonth() {
        subscription = BillingHelper.Subscription.THREE_MONTH;
        clearSelected();
        checkBtnThree.setVisibility(View.VISIBLE);
    }

    void selectedSixMonth() {
        subscription = BillingHelper.Subscription.SIX_MONTH;
        clearSelected();
        checkBtnFour.setVisibility(View.VISIBLE);
    }

    void clearSelected() {
        checkBtnOne.setVisibility(View.GONE);
        checkBtnTwo.setVisibility(View.GONE);
        checkBtnThree.setVisibility(View.GONE);
        checkBtnFour.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, while the activity is still fully
        // alive.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onResponseOK(RefererDetailsInfo refererDetailsInfo) {
        // A purchase handled before this call gets a null referrer.
        this.refererDetailsInfo = refererDetailsInfo;
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // After authorization succeeds, the last recorded purchase is resent to the presenter. If
        // no successful response has arrived yet, currentPurchaseInfo is null.
        mPresenter.onHandlePremium(currentPurchaseInfo, refererDetailsInfo);
    }
}
