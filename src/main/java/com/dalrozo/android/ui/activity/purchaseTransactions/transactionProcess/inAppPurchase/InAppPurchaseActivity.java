/*
 * Shows a fixed list of five coin packages, starts an in-app billing purchase when one is tapped,
 * and passes a successful purchase to the presenter together with install-referrer details.
 * onCreate sets things up in a fixed order: injection, view binding, presenter attach, billing
 * listener and initialisation, referrer setup, list setup, then mPresenter.onHandleBeforeBuy(). A
 * tap travels from the adapter Callback to onHandleBuyInApp and then AppBillingHelper.purchase.
 * The result comes back through onResponseInAppSuccessful, which writes a local PurchaseHistory
 * row on the disk executor and calls the presenter. The presenter answers through
 * confirmationOfPaymentInProgress, confirmationPurchased and setSpecialOfferStatus; the last one
 * decides where the close button leads.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.ClickSpan;

import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InAppPurchaseActivity extends BaseActivity implements InAppPurchaseMvpView,
                InAppBillingListener,RefererListener, InAppPurchaseAdapter.Callback {

    @Inject
    InAppPurchaseAdapter inAppPurchaseAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.inAppTokenRecyclerView)
    RecyclerView inAppTokenRecyclerView;
    @BindView(R.id.privacyPolicyCheck)
    TextView privacyPolicyCheck;
    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;
    @Inject
    InAppPurchaseMvpPresenter<InAppPurchaseMvpView> mPresenter;
    /**
     * Assigned in setUp and read later on the disk executor thread by InsertPurchaseLocalDB.
     */
    private PurchaseHistoryDatabase purchaseHistoryDB;
    private AppBillingHelper mAppBillingHelper;
    /**
     * Stays null until the referrer helper calls onResponseOK, and is passed to the presenter as
     * it stands, so the presenter can receive null if the referrer has not answered yet.
     */
    private RefererDetailsInfo refererDetailsInfo;
    /**
     * Never reset, so only the first successful billing response on this activity instance is
     * stored and forwarded; any later ones are ignored.
     */
    private boolean isResponseUsed = false;
    /**
     * Kept so that authorizationSuccessful can send the same purchase to the presenter again.
     */
    private PurchaseInfo currentPurchaseInfo;
    /**
     * Starts false, so the close button just finishes until the presenter reports otherwise
     * through setSpecialOfferStatus.
     */
    private boolean specialOfferStatus = false;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, InAppPurchaseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_pay_token);
        // Injection must run before mPresenter.onAttach and inAppPurchaseAdapter.setCallback
        // below; without it those fields are still null.
        getActivityComponent().inject(this);
        // Views are bound here, after setContentView and before setUp, which uses the bound
        // RecyclerView, close button and footer text.
        setUnBinder(ButterKnife.bind(this));
        defaultStatusBar();
        mPresenter.onAttach(this);
        inAppPurchaseAdapter.setCallback(this);
        mAppBillingHelper = AppBillingHelper.getInstance(this);
        // The listener is registered before initialize, so any callbacks raised during
        // initialisation reach this activity.
        mAppBillingHelper.setInAppBillingListener(this);
        mAppBillingHelper.initialize();
        FirebaseAnalyticsHelper.getInstance(this);
        setUpGoogleReferer();
        setUp();
        // Called last, once the views, the billing helper and the list are all in place.
        mPresenter.onHandleBeforeBuy();
    }

    @Override
    public void defaultStatusBar() {
        // Runs only on API 23 and above. Clearing the system UI visibility flags to 0 removes any
        // flags set earlier before the status bar colour is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                getWindow().getDecorView().setSystemUiVisibility(0);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.inAppStatusBar));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the close button, back always opens the special offers screen, whatever
        // specialOfferStatus holds.
        super.onBackPressed();
        startActivity(InAppPurchaseSpecialOffersActivity.getStartIntent(this));
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        finish();
    }

    @Override
    protected void setUp() {
        purchaseHistoryDB = PurchaseHistoryDatabase.getInstance(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        inAppTokenRecyclerView.setLayoutManager(mLayoutManager);
        inAppTokenRecyclerView.setItemAnimator(new DefaultItemAnimator());
        inAppTokenRecyclerView.setAdapter(inAppPurchaseAdapter);
        // Five packages are hard-coded here. Their prices are display strings only; the purchase
        // uses the BillingHelper.InAppProducts value. The empty second field is the old price,
        // which the adapter shows only in discount mode.
        final List<InAppPurchaseModel> inAppTokens = new ArrayList<>();
        inAppTokens.add(new InAppPurchaseModel("1.500 Jeton", "", "239,99", BillingHelper.InAppProducts.IN_APP_COINS_1500));
        inAppTokens.add(new InAppPurchaseModel("3.000 Jeton", "", "369,99", BillingHelper.InAppProducts.IN_APP_COINS_3000));
        inAppTokens.add(new InAppPurchaseModel("5.000 Jeton", "", "499,99", BillingHelper.InAppProducts.IN_APP_COINS_5000));
        inAppTokens.add(new InAppPurchaseModel("10.000 Jeton", "", "899,99", BillingHelper.InAppProducts.IN_APP_COINS_10000));
        inAppTokens.add(new InAppPurchaseModel("50.000 Jeton", "", "3839,99", BillingHelper.InAppProducts.IN_APP_COINS_50000));
        // Passing false turns off discount styling for every row.
        inAppPurchaseAdapter.addItems(inAppTokens, false);

        toolbarCloseButton.setOnClickListener(view -> {

            // The close button opens special offers only when the presenter has set the flag.
            // Otherwise it just finishes, using the same animation.
            if (specialOfferStatus) {
                startActivity(InAppPurchaseSpecialOffersActivity.getStartIntent(this));
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                finish();
            } else {
                finish();
                overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            }

        });

        //Alt bilgi
        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_1),
                () -> {
                    // Each clickify call makes a different substring of the same footer text
                    // clickable and opens its own page with a slide-up animation.
                    startActivity(UserPolicyActivity.getStartIntent(this));
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                });

        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_2),
                () -> {
                    startActivity(PrivacyActivity.getStartIntent(this));
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                });

        ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_3),
                () -> {
                    startActivity(KVKKTextActivity.getStartIntent(this));
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                });

    }

    /**
     * The listener is set before initialize and start, so a result reaches onResponseOK, or
     * onResponseError if it fails.
     */
    void setUpGoogleReferer() {
        GoogleRefererHelper referer = GoogleRefererHelper.getInstance(this);
        referer.setRefererListener(this);
        referer.initialize();
        referer.start();
    }

    @Override
    public void onHandleInAppProductsFetched(List<ProductInfo> skuDetails) {

    }

    @Override
    public void onResponseInAppSuccessful(PurchaseInfo purchaseInfo) {

        // Guard against handling the same or a later success twice for this activity instance.
        if (!isResponseUsed) {
            // The insert runs asynchronously, so the presenter call below does not wait for the
            // row to be written.
            InsertPurchaseLocalDB(purchaseInfo);
            currentPurchaseInfo = purchaseInfo;
            mPresenter.onHandleInAppPurchase(purchaseInfo, refererDetailsInfo);
            isResponseUsed = true;
        }

    }

    @Override
    public void onHandleInAppProductsPurchased(List<PurchaseInfo> purchases) {

    }

    /**
     * Builds a PurchaseHistory row from the order id, product id, purchase token and formatted
     * one-time price, with 0 and "inApp" as the last two values. The try block only covers handing
     * the task to the executor; anything thrown inside the lambda happens on the executor thread,
     * not here.
     */
    void InsertPurchaseLocalDB(PurchaseInfo purchaseInfo) {
        try {
            AppExecutors.getInstance().diskIO().execute(() -> {

                String purchaseToken = purchaseInfo.getPurchaseToken();
                String orderId = purchaseInfo.getOrderId();
                String productId = purchaseInfo.getProduct();
                String productPrice = purchaseInfo.getProductInfo().getOneTimePurchaseOfferFormattedPrice();

                PurchaseHistory purchaseHistory = new PurchaseHistory(
                        orderId,
                        productId,
                        purchaseToken,
                        productPrice,
                        0,
                        "inApp"
                );

                purchaseHistoryDB.purchaseHistoryDao().InsertPurchase(purchaseHistory);

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleInAppPurchaseAcknowledged(PurchaseInfo purchase) {

    }

    @Override
    public void onHandleInAppPurchaseConsumed(PurchaseInfo purchase) {

    }

    @Override
    public void onResponseOK(RefererDetailsInfo refererDetailsInfo) {
        this.refererDetailsInfo = refererDetailsInfo;
    }

    @Override
    public void onResponseError(int resulCode) {

    }

    @Override
    public void onPayInAppError(String message) {
        // Null messages are dropped and never reach the presenter.
        if (message != null) {
            mPresenter.onHandleBillingError(message);
        }
    }

    @Override
    public void onHandleInAppPurchasedProductsFetched(List<PurchaseInfo> purchasedProductsFetched) {
        // Only logs the product id and order id of each fetched purchase; nothing is stored or
        // forwarded.
        for (PurchaseInfo purchaseInfo : purchasedProductsFetched) {
            Log.e("TAG", "getProduct: " + purchaseInfo.getProduct());
            Log.e("TAG", "getProduct: " + purchaseInfo.getOrderId());
        }
    }

    @Override
    public void confirmationOfPaymentInProgress() {
        // The dialog's button only dismisses it, and the screen stays open.
        showAlertDialog((dialog, which) -> dialog.dismiss(), R.string.premium_confirmation_progress);
    }

    @Override
    public void confirmationPurchased() {
        Intent intent = InAppOrderSuccessActivity.getStartIntent(this);
        // The success screen receives the caller's name under the key "activityName".
        intent.putExtra("activityName", "InAppPurchaseActivity");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        // Finishing here means that going back from the success screen does not return to this
        // list.
        finish();
    }

    @Override
    public void setSpecialOfferStatus(boolean specialOfferStatus) {
        this.specialOfferStatus = specialOfferStatus;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it stops addressing this view while
        // the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onHandleBuyInApp(BillingHelper.InAppProducts products) {
        // Reached from an adapter row tap with that row's product id.
        mAppBillingHelper.purchase(products);
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // After the base class has handled authorization, the stored purchase and referrer details
        // are sent to the presenter again, as onResponseInAppSuccessful did.
        mPresenter.onHandleInAppPurchase(currentPurchaseInfo, refererDetailsInfo);
    }
}
