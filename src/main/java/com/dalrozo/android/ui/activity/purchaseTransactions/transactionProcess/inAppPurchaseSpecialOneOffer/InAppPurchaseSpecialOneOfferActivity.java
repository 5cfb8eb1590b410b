/*
 * Sells the single discounted coin pack on one screen. onCreate wires the billing helper and the
 * install-referrer helper to this activity as their listener, then sets up the strike-through old
 * price and the buy button. A billing success is stored in the local purchase table on the disk
 * executor and reported with the referrer details to the presenter, which answers through
 * confirmationOfPaymentInProgress or confirmationPurchased. After a re-authorization the same
 * stored purchase is reported again.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dalrozo.android.service.internal.billing.InAppBillingListener;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity;
import com.dalrozo.android.ui.base.BaseActivity;

import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.List;

import javax.inject.Inject;

/**
 * The one discounted pack that DiscountedProductDialog announces to a user with no coin purchase
 * yet. The first paid purchase is stored locally and reported to the presenter.
 */
public class InAppPurchaseSpecialOneOfferActivity extends BaseActivity implements InAppPurchaseSpecialOneOfferMvpView,
        InAppBillingListener, RefererListener {

    /**
     * Filled by the members injector during inject(this), so it must not be used before that call.
     */
    @Inject
    InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView> mPresenter;

    @BindView(R.id.toolbarCloseButton) ImageView toolbarCloseButton;
    @BindView(R.id.oldPrice) TextView oldPrice;
    @BindView(R.id.in_app_buy) MaterialButton inAppBuy;

    private AppBillingHelper mAppBillingHelper;
    /**
     * Stays null until onResponseOK arrives; a purchase reported before then carries null referrer
     * details.
     */
    private RefererDetailsInfo refererDetailsInfo;
    private PurchaseHistoryDatabase purchaseHistoryDB;
    /**
     * Lets only the first billing success of this activity instance be stored and reported; it is
     * never reset, so later success callbacks are ignored.
     */
    private boolean isResponseUsed = false;
    /**
     * Kept so that authorizationSuccessful can report the same purchase again.
     */
    private PurchaseInfo currentPurchaseInfo;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, InAppPurchaseSpecialOneOfferActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_one_offer);
        // Injection must come before onAttach, because it is what sets mPresenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attached before the billing helper starts, so callbacks that reach the presenter find a
        // view.
        mPresenter.onAttach(this);

        mAppBillingHelper = AppBillingHelper.getInstance(this);
        // The listener is set before initialize() so that callbacks raised during setup reach this
        // activity.
        mAppBillingHelper.setInAppBillingListener(this);
        mAppBillingHelper.initialize();

        // The returned instance is not kept.
        FirebaseAnalyticsHelper.getInstance(this);
        setUpGoogleReferer();
        setUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the closing transition uses the slide-down animation.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void setUp() {
        purchaseHistoryDB = PurchaseHistoryDatabase.getInstance(this);
        // OR-ing the flag adds strike-through while keeping the other paint flags already set.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Each tap starts a billing flow for the IN_APP_COINS_1500_DIS product; its outcome comes
        // back through the listener callbacks below.
        inAppBuy.setOnClickListener(v -> mAppBillingHelper.purchase(BillingHelper.InAppProducts.IN_APP_COINS_1500_DIS));
        toolbarCloseButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The listener is set before initialize() and start(), so onResponseOK and onResponseError
     * reach this activity.
     */
    void setUpGoogleReferer() {
        GoogleRefererHelper googleRefererHelper = GoogleRefererHelper.getInstance(this);
        googleRefererHelper.setRefererListener(this);
        googleRefererHelper.initialize();
        googleRefererHelper.start();
    }

    /**
     * Queued on the disk executor with request status 0 and type "inApp".
     */
    void InsertPurchaseLocalDB(PurchaseInfo purchaseInfo) {
        // The insert runs asynchronously, so the row may not yet be written when the presenter is
        // called right after.
        AppExecutors.getInstance().diskIO().execute(() -> purchaseHistoryDB.purchaseHistoryDao().InsertPurchase(
                new PurchaseHistory(purchaseInfo.getOrderId(), purchaseInfo.getProduct(), purchaseInfo.getPurchaseToken(),
                        purchaseInfo.getProductInfo().getOneTimePurchaseOfferFormattedPrice(), 0, "inApp")));
    }

    @Override
    public void onResponseInAppSuccessful(PurchaseInfo purchaseInfo) {
        if (!isResponseUsed) {
            InsertPurchaseLocalDB(purchaseInfo);
            currentPurchaseInfo = purchaseInfo;
            mPresenter.onHandleInAppPurchase(purchaseInfo, refererDetailsInfo);
            isResponseUsed = true;
        }
    }

    @Override
    public void onPayInAppError(String message) {
        // A null message is dropped without telling the presenter or the user.
        if (message != null) {
            mPresenter.onHandleBillingError(message);
        }
    }

    @Override
    public void confirmationOfPaymentInProgress() {
        // The dialog's button only dismisses it; the user stays on this screen.
        showAlertDialog((dialog, which) -> dialog.dismiss(), R.string.premium_confirmation_progress);
    }

    @Override
    public void confirmationPurchased() {
        Intent intent = InAppOrderSuccessActivity.getStartIntent(this);
        // The success screen receives "InAppPurchaseActivity" as the caller name, not this class's
        // name.
        intent.putExtra("activityName", "InAppPurchaseActivity");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        // Finishing removes this screen, so Back from the success screen does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached before super so the presenter drops its view first.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onResponseOK(RefererDetailsInfo refererDetailsInfo) {
        this.refererDetailsInfo = refererDetailsInfo;
    }

    @Override
    public void onResponseError(int errorCode) {
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Whatever callEndPoint names, this resends the stored purchase together with the current
        // referrer details.
        mPresenter.onHandleInAppPurchase(currentPurchaseInfo, refererDetailsInfo);
    }

    /**
     * This screen does not react to this callback or to the three after it.
     */
    @Override
    public void onHandleInAppProductsFetched(List<ProductInfo> productsInfo) {
    }

    @Override
    public void onHandleInAppPurchasedProductsFetched(List<PurchaseInfo> purchasesInfo) {
    }

    @Override
    public void onHandleInAppProductsPurchased(List<PurchaseInfo> purchasesInfo) {
    }

    @Override
    public void onHandleInAppPurchaseAcknowledged(PurchaseInfo purchaseInfo) {
    }

    @Override
    public void onHandleInAppPurchaseConsumed(PurchaseInfo purchaseInfo) {
    }
}
