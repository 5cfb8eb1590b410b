/*
 * Sends a finished Google Play purchase to the backend and reports the result to the view.
 * onHandleInAppPurchase checks for a purchase token first. It then builds a JSON body from the
 * token, order id, product id and formatted price. It runs the API call on the io scheduler,
 * observes the result on the ui scheduler, and adds the subscription to the CompositeDisposable
 * shared through BasePresenter. onHandleBeforeBuy uses the same pattern on the purchase-history
 * endpoint to decide whether the special offer applies. In both flows, hideLoading is skipped once
 * the view has detached.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.service.external.analytics.FirebaseAnalyticsHelper;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchasePresenter<V extends InAppPurchaseMvpView> extends BasePresenter<V>
		implements InAppPurchaseMvpPresenter<V> {

	@Inject
	public InAppPurchasePresenter(DataManager dataManager,
								  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
		super(dataManager, schedulerProvider, compositeDisposable);
	}

	@Override
	public void onAttach(V mvpView) {
		super.onAttach(mvpView);
	}

	@Override
	public void onHandleBillingError(String errorMessage) {
		getMvpView().onError(errorMessage);
	}

	@Override
	public void onHandleInAppPurchase(PurchaseInfo purchaseInfo, RefererDetailsInfo refererDetailsInfo) {

		// A missing or empty token leaves nothing to send, so the view only shows its in-progress
		// confirmation and no request or loading indicator starts.
		if(purchaseInfo.getPurchaseToken() == null || purchaseInfo.getPurchaseToken().isEmpty()){
			getMvpView().confirmationOfPaymentInProgress();
			return;
		}

		final String purchaseToken = purchaseInfo.getPurchaseToken();
		final String orderId = purchaseInfo.getOrderId();
		final String productId = purchaseInfo.getProduct();
		final String price = purchaseInfo.getProductInfo().getOneTimePurchaseOfferFormattedPrice();
		final ProductInfo productsInfo = purchaseInfo.getProductInfo();

		getMvpView().showLoading();

		getCompositeDisposable().add(getDataManager()
				.doSetInAppPurchasedApiCall(InAppPurchasedToJSONString(purchaseToken, orderId, productId, price))
				.subscribeOn(getSchedulerProvider().io())
				.observeOn(getSchedulerProvider().ui())
				.subscribe(response -> {

					// The analytics event is sent before confirmationPurchased because the
					// activity shown finishes itself inside that call.
					if (response.getStatus().getIsSuccess()) {
						sendFirebaseAddPaymentInfoEvent(productsInfo, refererDetailsInfo);
						getMvpView().confirmationPurchased();
					} else {
						// A failed status goes to the base presenter's handleApiError with this
						// call name as the tag; confirmationPurchased is not called.
						handleApiError("doSetInAppPurchasedApiCall", response.getStatus());
					}

					// Only hiding the loader is guarded by attachment; the success and error
					// branches above have already run by this point.
					if (!isViewAttached()) { return; }
					getMvpView().hideLoading();
				}, throwable -> {

					if (!isViewAttached()) { return; }
					getMvpView().hideLoading();
					handleApiCrash("doSetInAppPurchasedApiCall", throwable.getMessage());
				}));
	}

	@Override
	public void onHandleBeforeBuy() {
		getMvpView().showLoading();

		getCompositeDisposable().add(getDataManager()
				.doGetMyPurchaseHistoryApiCall()
				.subscribeOn(getSchedulerProvider().io())
				.observeOn(getSchedulerProvider().ui())
				.subscribe(response -> {

					if (response.getStatus().getIsSuccess()) {
						// The offer is enabled only when the history holds no in-app purchase: a
						// null getInAppPurchase() gives true, any recorded purchase gives false.
						getMvpView().setSpecialOfferStatus(response.getData().getInAppPurchase() == null);
					} else {
						handleApiError("onHandleBeforeBuy", response.getStatus());
					}

					if (!isViewAttached()) { return; }
					getMvpView().hideLoading();
				}, throwable -> {

					if (!isViewAttached()) { return; }
					getMvpView().hideLoading();
					handleApiCrash("onHandleBeforeBuy", throwable.getMessage());
				}));
	}

	/**
	 * Each of the four values goes through getAesEncryptValue before being put under its fixed
	 * key. If a put throws JSONException, the trace is printed and the object is still serialized
	 * with only the keys added so far.
	 */
	public String InAppPurchasedToJSONString(final String purchaseToken,
											 final String orderId,
											 final String productId,
											 final String price){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("purchaseToken", getAesEncryptValue(purchaseToken));
			jsonObject.put("orderId", getAesEncryptValue(orderId));
			jsonObject.put("productId", getAesEncryptValue(productId));
			jsonObject.put("price", getAesEncryptValue(price));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	/**
	 * Maps product id, name, type, currency code and formatted price, plus the referrer's utm
	 * source as the user id, into one add-payment-info event.
	 */
	void sendFirebaseAddPaymentInfoEvent(ProductInfo productInfo, RefererDetailsInfo refererDetailsInfo){

		String productId = productInfo.getProduct();
		String productName = productInfo.getName();
		String productType = productInfo.getType();
		String currencyCode = productInfo.getOneTimePurchaseOfferPriceCurrencyCode();
		String stringPrice = productInfo.getOneTimePurchaseOfferFormattedPrice();
		String userId = refererDetailsInfo.getUtmSource();

		// getInstance gets null here, while the activity shown calls
		// FirebaseAnalyticsHelper.getInstance(this) in onCreate before any purchase can arrive.
		FirebaseAnalyticsHelper.getInstance(null).addPaymentInfoEvent(
				productId,
				productName,
				productType,
				currencyCode,
				stringPrice,
				userId
		);
	}

}
