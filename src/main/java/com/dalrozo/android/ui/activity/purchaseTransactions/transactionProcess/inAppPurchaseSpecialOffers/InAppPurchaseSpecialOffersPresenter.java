package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers;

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

/**
 * Presenter for the discounted coin packs. It reports a paid purchase to the backend, then sends
 * the analytics event and moves the view to the success screen.
 */
public class InAppPurchaseSpecialOffersPresenter<V extends InAppPurchaseSpecialOffersMvpView> extends BasePresenter<V>
        implements InAppPurchaseSpecialOffersMvpPresenter<V> {

    @Inject
    public InAppPurchaseSpecialOffersPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                                               CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onHandleBillingError(String message) {
        getMvpView().onError(message);
    }

    @Override
    public void onHandleInAppPurchase(PurchaseInfo purchaseInfo, RefererDetailsInfo refererDetailsInfo) {
        // Without a token the payment is still pending; nothing is sent.
        if (purchaseInfo.getPurchaseToken() == null || purchaseInfo.getPurchaseToken().isEmpty()) {
            getMvpView().confirmationOfPaymentInProgress();
            return;
        }

        ProductInfo productInfo = purchaseInfo.getProductInfo();

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doSetInAppPurchasedApiCall(InAppPurchasedToJSONString(purchaseInfo.getPurchaseToken(),
                        purchaseInfo.getOrderId(), purchaseInfo.getProduct(),
                        productInfo.getOneTimePurchaseOfferFormattedPrice()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        sendFirebaseAddPaymentInfoEvent(productInfo, refererDetailsInfo);
                        getMvpView().confirmationPurchased();
                    } else {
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
                    handleApiCrash("doSetInAppPurchasedApiCall", throwable.getMessage());
                }));
    }

    /**
     * Plain keys with AES-encrypted values.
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

    void sendFirebaseAddPaymentInfoEvent(ProductInfo productInfo, RefererDetailsInfo refererDetailsInfo) {
        FirebaseAnalyticsHelper.getInstance(null).addPaymentInfoEvent(productInfo.getProduct(), productInfo.getName(),
                productInfo.getType(), productInfo.getOneTimePurchaseOfferPriceCurrencyCode(),
                productInfo.getOneTimePurchaseOfferFormattedPrice(), refererDetailsInfo.getUtmSource());
    }
}
