/*
 * Screen that lists five discounted coin packs and runs a Play billing purchase for the one the
 * user taps. The adapter callback starts the purchase through AppBillingHelper. The first
 * successful billing response is saved to the local purchase history database on a disk thread and
 * handed to the presenter with the referrer details. When the view is told confirmationPurchased,
 * it opens the success screen and finishes. Referrer details arrive separately through
 * RefererListener. They are null until onResponseOK fires.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseAdapter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseModel;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.ClickSpan;

import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InAppPurchaseSpecialOffersActivity extends BaseActivity implements InAppPurchaseSpecialOffersMvpView,
		InAppBillingListener,
		RefererListener,
		InAppPurchaseAdapter.Callback {

	@Inject
	InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView> mPresenter;

	@Inject
	InAppPurchaseAdapter inAppPurchaseAdapter;

	@Inject
	LinearLayoutManager mLayoutManager;

	@BindView(R.id.toolbarCloseButton) ImageView toolbarCloseButton;
	@BindView(R.id.inAppTokenRecyclerView) RecyclerView inAppTokenRecyclerView;
	@BindView(R.id.privacyPolicyCheck) TextView privacyPolicyCheck;

	private AppBillingHelper mAppBillingHelper;
	/**
	 * Stays null if the referrer lookup fails or has not answered yet, and is passed to the
	 * presenter as is.
	 */
	private RefererDetailsInfo refererDetailsInfo;
	private PurchaseHistoryDatabase purchaseHistoryDB;

	/**
	 * Set once the first successful purchase response is handled, and never reset, so later
	 * responses during this activity's life are ignored.
	 */
	private boolean isResponseUsed = false;
	/**
	 * Kept so authorizationSuccessful can resend the same purchase to the presenter.
	 */
	private PurchaseInfo currentPurchaseInfo;

	public static Intent getStartIntent(Context context) {
		return new Intent(context, InAppPurchaseSpecialOffersActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_in_app_all_discount_token);
		// Injection must come before onAttach and setCallback, and ButterKnife binding before
		// setUp, since those read the injected fields and bound views.
		getActivityComponent().inject(this);
		setUnBinder(ButterKnife.bind(this));

		defaultStatusBar();
		mPresenter.onAttach(this);
		inAppPurchaseAdapter.setCallback(this);

		// The listener is attached before initialize, so any callback triggered by initialization
		// reaches this activity.
		mAppBillingHelper = AppBillingHelper.getInstance(this);
		mAppBillingHelper.setInAppBillingListener(this);
		mAppBillingHelper.initialize();

		// Gives the analytics helper a context here; the presenter later calls getInstance(null).
		FirebaseAnalyticsHelper.getInstance(this);

		setUpGoogleReferer();
		setUp();
	}

	@Override
	public void defaultStatusBar(){
		// Runs only on API 23 and above. A visibility of 0 clears earlier system UI flags before
		// the dark status bar colour is set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			try {
				getWindow().getDecorView().setSystemUiVisibility(0);
				getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.inAppStatusBarDark));//status bar or the time bar at the top
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
	}

	@Override
	protected void setUp() {

		// InsertPurchaseLocalDB reads this field, so setUp must run before any billing response
		// arrives.
		purchaseHistoryDB = PurchaseHistoryDatabase.getInstance(this);

		mLayoutManager.setOrientation(RecyclerView.VERTICAL);
		inAppTokenRecyclerView.setLayoutManager(mLayoutManager);
		inAppTokenRecyclerView.setItemAnimator(new DefaultItemAnimator());
		inAppTokenRecyclerView.setAdapter(inAppPurchaseAdapter);

		// Five fixed rows, each holding a label, two price strings and the product enum that
		// onHandleBuyInApp later receives.
		List<InAppPurchaseModel> inAppPurchaseModels = new ArrayList<>();
		inAppPurchaseModels.add(new InAppPurchaseModel("1.500 Jeton", "239,99", "189,99", BillingHelper.InAppProducts.IN_APP_COINS_1500_DIS));
		inAppPurchaseModels.add(new InAppPurchaseModel("3.000 Jeton", "369,99", "249,99", BillingHelper.InAppProducts.IN_APP_COINS_3000_DIS));
		inAppPurchaseModels.add(new InAppPurchaseModel("5.000 Jeton", "499,99", "339,99", BillingHelper.InAppProducts.IN_APP_COINS_5000_DIS));
		inAppPurchaseModels.add(new InAppPurchaseModel("10.000 Jeton", "899,99", "659,99", BillingHelper.InAppProducts.IN_APP_COINS_10000_DIS));
		inAppPurchaseModels.add(new InAppPurchaseModel("50.000 Jeton", "3839,99", "2589,99", BillingHelper.InAppProducts.IN_APP_COINS_50000_DIS));

		inAppPurchaseAdapter.addItems(inAppPurchaseModels, true);

		// Closing finishes the activity with the same push-up animation that onBackPressed uses.
		toolbarCloseButton.setOnClickListener(v -> { finish(); overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);});

		// Three clickable parts of the same policy TextView each open their own document screen
		// with the slide-up animation.
		ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_1), () -> { startActivity(UserPolicyActivity.getStartIntent(InAppPurchaseSpecialOffersActivity.this)); overridePendingTransition(R.anim.slide_up, R.anim.no_animation); });
		ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_2), () -> { startActivity(PrivacyActivity.getStartIntent(InAppPurchaseSpecialOffersActivity.this)); overridePendingTransition(R.anim.slide_up, R.anim.no_animation); });
		ClickSpan.clickify(privacyPolicyCheck, getString(R.string.policy_clickable_part_3), () -> { startActivity(KVKKTextActivity.getStartIntent(InAppPurchaseSpecialOffersActivity.this)); overridePendingTransition(R.anim.slide_up, R.anim.no_animation); });
	}

	/**
	 * Registers this activity as listener, then initializes and starts the referrer lookup; the
	 * result comes back through onResponseOK or onResponseError.
	 */
	void setUpGoogleReferer(){
		GoogleRefererHelper googleRefererHelper = GoogleRefererHelper.getInstance(this);
		googleRefererHelper.setRefererListener(this);
		googleRefererHelper.initialize();
		googleRefererHelper.start();
	}

	/**
	 * Stores the purchase with apiResponse 0 and type "inApp" on the disk IO executor, off the
	 * main thread. The catch only covers submitting the task; exceptions thrown inside the lambda
	 * occur on the executor thread and are not caught here.
	 */
	void InsertPurchaseLocalDB(PurchaseInfo purchaseInfo){
		try {
			AppExecutors.getInstance().diskIO().execute(() -> {
				String purchaseToken = purchaseInfo.getPurchaseToken();
				String orderId = purchaseInfo.getOrderId();
				String productId = purchaseInfo.getProduct();
				String price = purchaseInfo.getProductInfo().getOneTimePurchaseOfferFormattedPrice();
				int apiResponse = 0;
				String type = "inApp";
				final PurchaseHistory purchaseHistory = new PurchaseHistory(orderId, productId, purchaseToken, price, apiResponse, type);
				purchaseHistoryDB.purchaseHistoryDao().InsertPurchase(purchaseHistory);
			});
		} catch ( Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResponseInAppSuccessful(PurchaseInfo purchaseInfo) {
		if (!isResponseUsed) {

			// The local record is queued before the server call, so it exists even when the API
			// request fails.
			InsertPurchaseLocalDB(purchaseInfo);

			currentPurchaseInfo = purchaseInfo;
			mPresenter.onHandleInAppPurchase(purchaseInfo, refererDetailsInfo);
			isResponseUsed = true;
		}
	}

	@Override
	public void onPayInAppError(String message) {
		// Null billing error messages are dropped without telling the view.
		if (message != null) {
			mPresenter.onHandleBillingError(message);
		}
	}

	@Override public void confirmationOfPaymentInProgress() {
		showAlertDialog(((dialog, which) -> dialog.dismiss()), R.string.premium_confirmation_progress);
	}

	@Override
	public void confirmationPurchased() {
		// The extra names the calling screen for the success activity. finish() after
		// startActivity keeps back navigation from returning to this screen.
		Intent intent = InAppOrderSuccessActivity.getStartIntent(this);
		intent.putExtra("activityName","InAppPurchaseActivity");
		startActivity(intent);
		overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
		finish();
	}

	/**
	 * The presenter is detached before super.onDestroy so that no view callback reaches a
	 * destroyed activity.
	 */
	@Override protected void onDestroy() { mPresenter.onDetach(); super.onDestroy(); }

	@Override public void onResponseOK(RefererDetailsInfo refererDetailsInfo) { this.refererDetailsInfo = refererDetailsInfo; }
	@Override public void onResponseError(int errorCode) { }

	@Override
	public void onHandleInAppProductsPurchased(List<PurchaseInfo> purchasesHistory) { }

	/**
	 * Adapter row taps arrive here and start the Play purchase flow for that product.
	 */
	@Override public void onHandleBuyInApp(BillingHelper.InAppProducts productId) { mAppBillingHelper.purchase(productId); }

	@Override
	public void authorizationSuccessful(String callEndPoint) {
		super.authorizationSuccessful(callEndPoint);
		// After the base class finishes re-authorization, the stored purchase is resent with the
		// current referrer details.
		mPresenter.onHandleInAppPurchase(currentPurchaseInfo, refererDetailsInfo);
	}

	@Override
	public void onHandleInAppProductsFetched(List<ProductInfo> productsInfo) { }

	@Override
	public void onHandleInAppPurchasedProductsFetched(List<PurchaseInfo> purchasesInfo) { }

	@Override
	public void onHandleInAppPurchaseAcknowledged(PurchaseInfo purchasesInfo) { }

	@Override
	public void onHandleInAppPurchaseConsumed(PurchaseInfo purchasesInfo) { }
}
