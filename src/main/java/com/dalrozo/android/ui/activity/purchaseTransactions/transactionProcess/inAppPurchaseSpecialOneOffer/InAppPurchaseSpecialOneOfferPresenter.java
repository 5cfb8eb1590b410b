/*
 * Reports a finished one-time Play Billing purchase to the backend and to analytics.
 * onHandleInAppPurchase checks the purchase token, builds a JSON body of encrypted purchase fields
 * with InAppPurchasedToJSONString, and posts it through the data manager on the io scheduler, with
 * the reply handled on the ui scheduler. A success status sends an add-payment-info event and
 * tells the view the purchase is confirmed. A failed status or a thrown error goes to the base
 * presenter's API handlers. The request is added to the shared CompositeDisposable, so it ends
 * when that container is cleared.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer;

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

public class InAppPurchaseSpecialOneOfferPresenter<V extends InAppPurchaseSpecialOneOfferMvpView> extends BasePresenter<V>
        implements InAppPurchaseSpecialOneOfferMvpPresenter<V> {

    @Inject
    public InAppPurchaseSpecialOneOfferPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                                                 CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void onHandleBillingError(String billingErrorMessage) {
        getMvpView().onError(billingErrorMessage);
    }

    @Override
    public void onHandleInAppPurchase(PurchaseInfo purchaseInfo, RefererDetailsInfo refererDetailsInfo) {
        // A null or empty token stops here: the view is told that payment confirmation is in
        // progress, and no backend call is made.
        if (purchaseInfo.getPurchaseToken() == null || purchaseInfo.getPurchaseToken().isEmpty()) {
            getMvpView().confirmationOfPaymentInProgress();
            return;
        }

        String purchaseToken = purchaseInfo.getPurchaseToken();
        String orderId = purchaseInfo.getOrderId();
        String product = purchaseInfo.getProduct();
        // This is the formatted display price string of the one-time offer, not a numeric amount.
        String price = purchaseInfo.getProductInfo().getOneTimePurchaseOfferFormattedPrice();
        // ProductInfo is kept in a local so the async success callback can still build the
        // analytics event.
        ProductInfo productInfo = purchaseInfo.getProductInfo();

        // Each path that ends the request hides this loading state again, but only if the view is
        // still attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doSetInAppPurchasedApiCall(InAppPurchasedToJSONString(purchaseToken, orderId, product, price))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The analytics event is sent only on a success status, and before the view
                    // moves on to its confirmation screen.
                    if (response.getStatus().getIsSuccess()){
                        sendFirebaseAddPaymentInfoEvent(productInfo, refererDetailsInfo);
                        getMvpView().confirmationPurchased();
                    } else {
                        // The endpoint name is passed along so the base handler can tell which
                        // call failed.
                        handleApiError("doSetInAppPurchasedApiCall", response.getStatus());
                    }

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // Network or parsing failures end up here with only the throwable's message.
                    handleApiCrash("doSetInAppPurchasedApiCall", throwable.getMessage());
                }));
    }

    /**
     * Each value is encrypted with the base presenter's getAesEncryptValue before it is stored
     * under the keys purchaseToken, orderId, productId and price. If a put throws JSONException,
     * the stack trace is printed and the object built so far is returned, so the string may lack
     * the later keys.
     */
    public String InAppPurchasedToJSONString(String purchaseToken, String orderId, String productId, String price) {
        JSONObject result = new JSONObject();

        try {
            result.put("purchaseToken", getAesEncryptValue(purchaseToken));
            result.put("orderId", getAesEncryptValue(orderId));
            result.put("productId", getAesEncryptValue(productId));
            result.put("price", getAesEncryptValue(price));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * refererDetailsInfo must not be null here, because getUtmSource is called on it without a
     * check.
     */
    void sendFirebaseAddPaymentInfoEvent(ProductInfo productInfo, RefererDetailsInfo refererDetailsInfo) {
        String sku = productInfo.getProduct();
        String productName = productInfo.getName();
        String productType = productInfo.getType();
        String priceCurrencyCode = productInfo.getOneTimePurchaseOfferPriceCurrencyCode();
        String price = productInfo.getOneTimePurchaseOfferFormattedPrice();
        String referrer = refererDetailsInfo.getUtmSource();

        FirebaseAnalyticsHelper firebaseAnalyticsHelper = FirebaseAnalyticsHelper.getInstance(null);

        firebaseAnalyticsHelper.addPaymentInfoEvent(sku, productName, productType,
                priceCurrencyCode, price, referrer);
    }
}
