/*
 * Sends a completed subscription purchase to the server. On a successful reply it records premium
 * status locally and reports analytics. onHandlePremium checks the purchase token, builds an
 * encrypted JSON body with premiumToJSONString, and runs the API call on the io scheduler with the
 * reply handled on the ui scheduler, holding the subscription in the shared CompositeDisposable.
 * On success, sendFirebaseAddPaymentInfoEvent flattens the product's offer details into a Bundle
 * through getProductDetails. It passes the billing period, currency and price from that Bundle,
 * with the referrer's UTM source, to the analytics helper. Billing errors reach the view unchanged
 * through onHandleBillingError.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase;

import android.os.Bundle;
import android.util.Log;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.service.external.analytics.FirebaseAnalyticsHelper;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SubscriptionOfferDetails;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SubsPurchasePresenter<V extends SubsPurchaseMvpView> extends BasePresenter<V>
    implements SubsPurchaseMvpPresenter<V> {

  @Inject
  public SubsPurchasePresenter(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  @Override
  public void onAttach(V mvpView) {
    super.onAttach(mvpView);
  }

  /**
   * Passes the billing library's message straight to the view's error display; no server call is
   * made for it.
   */
  @Override
  public void onHandleBillingError(String errorMessage) {
    getMvpView().onError(errorMessage);
  }

  @Override
  public void onHandlePremium(PurchaseInfo purchase, RefererDetailsInfo refererDetailsInfo) {
    // A null or empty token means the purchase isn't confirmed yet, so the view is told payment is
    // in progress and nothing is sent; the network call below only runs with a non-empty token.
    if (purchase.getPurchaseToken() == null || purchase.getPurchaseToken().isEmpty()) {
      getMvpView().confirmationOfPaymentInProgress();
      return;
    }

    String purchaseToken = purchase.getPurchaseToken();
    String orderId = purchase.getOrderId();
    String subscriptionId = purchase.getProduct();
    String price = purchase.getProductInfo().getOneTimePurchaseOfferFormattedPrice();
    ProductInfo productInfo = purchase.getProductInfo();

    // Loading is shown before subscribing and is hidden in either callback, as long as the view is
    // still attached.
    getMvpView().showLoading();
    getCompositeDisposable().add(getDataManager()
        .doSetPremiumApiCall(premiumToJSONString(purchaseToken, orderId, subscriptionId, price))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
              // On success, analytics go out first, then the premium status and the token, order
              // id and product are stored, and only then is the view told the purchase is
              // confirmed; an error status goes to handleApiError tagged with the endpoint name.
              if (response.getStatus().getIsSuccess()) {
                sendFirebaseAddPaymentInfoEvent(productInfo, refererDetailsInfo);
                getDataManager().setCurrentPremiumStatus(DataManager.ActiveStatus.STATUS_ACTIVE);
                getDataManager().updatePremiumInfo(purchaseToken, orderId, subscriptionId);
                getMvpView().confirmationPurchased();
              } else {
                handleApiError("doSetPremiumApiCall", response.getStatus());
              }

              // This check comes after the result branch, so the stored status and analytics are
              // updated even if the view has detached; only hideLoading is skipped.
              if (!isViewAttached()) {
                return;
              }

              getMvpView().hideLoading();
            }, throwable -> {
              if (!isViewAttached()) {
                return;
              }

              getMvpView().hideLoading();
              handleApiCrash("doSetPremiumApiCall", throwable.getMessage());
            })
    );
  }

  /**
   * Builds the request body from four string fields, each value passed through getAesEncryptValue
   * before it is put. If a put throws JSONException, the trace is printed and the fields added so
   * far are still returned, so with none added the result is "{}".
   */
  public String premiumToJSONString(String purchaseToken, String orderId, String subscriptionId,
      String price) {
    JSONObject json = new JSONObject();
    try {
      json.put("purchaseToken", getAesEncryptValue(purchaseToken));
      json.put("orderId", getAesEncryptValue(orderId));
      json.put("subscriptionId", getAesEncryptValue(subscriptionId));
      json.put("price", getAesEncryptValue(price));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return json.toString();
  }

  /**
   * Reports the payment only from the bundle built by getProductDetails; missing keys read as ""
   * through the defaults, which happens when the product type isn't "subs" or it has no offer
   * details. refererDetailsInfo must be non-null because its UTM source is read directly. Two
   * events go out: addPaymentInfoEvent with product id, name, type, currency, price and UTM
   * source, and a grouping event that also takes the billing period and the whole referrer object.
   */
  void sendFirebaseAddPaymentInfoEvent(ProductInfo productInfo, RefererDetailsInfo refererDetailsInfo) {
    Bundle bundle = this.getProductDetails(productInfo);
    if (bundle != null) {
      FirebaseAnalyticsHelper firebaseHelper = FirebaseAnalyticsHelper.getInstance(null);
      String productId = productInfo.getProduct();
      String name = productInfo.getName();
      String type = productInfo.getType();
      String billingPeriod = bundle.getString("billingPeriod", "");
      String currencyCode = bundle.getString("priceCurrencyCode", "");
      String price = bundle.getString("formattedPrice", "");
      String utmSource = refererDetailsInfo.getUtmSource();
      firebaseHelper.addPaymentInfoEvent(productId, name, type, currencyCode, price, utmSource);
      firebaseHelper.subscriptionGroupByUtmSource(productId, billingPeriod, currencyCode, price, refererDetailsInfo);
    }
  }

  /**
   * Flattens a product's subscription offers into one Bundle. Only a product whose type equals
   * "subs" and whose offer details are non-null is read; otherwise the bundle comes back empty,
   * never null. The same keys are rewritten on each loop pass, so the last offer's ids and its
   * last pricing phase win. For example, with a trial phase followed by a monthly phase,
   * formattedPrice and billingPeriod end up holding the monthly values.
   */
  Bundle getProductDetails(ProductInfo productInfo) {

    Bundle data = new Bundle();
    Log.e("TAG", "onHandleSubsProductsFetched: " + productInfo.getProduct());
    Log.e("TAG", "onHandleSubsProductsFetched: " + productInfo.getName());
    Log.e("TAG", "onHandleSubsProductsFetched: " + productInfo.getDescription());

    if (productInfo.getType().equals("subs")) {
      if (productInfo.getSubscriptionOfferDetails() != null) {
        for (SubscriptionOfferDetails subscriptionOfferDetail : productInfo.getSubscriptionOfferDetails()) {
          data.putString("basePlanId", subscriptionOfferDetail.getBasePlanId());
          data.putString("offerId", subscriptionOfferDetail.getOfferId());
          data.putString("offerToken", subscriptionOfferDetail.getOfferToken());
          Log.e("TAG", "onHandleSubsProductsFetched: " + subscriptionOfferDetail.getOfferId());
          Log.e("TAG", "onHandleSubsProductsFetched: " + subscriptionOfferDetail.getOfferToken());
          Log.e("TAG", "onHandleSubsProductsFetched: " + subscriptionOfferDetail.getBasePlanId());
          // Offer tags are only logged and never stored in the bundle; the tag and phase lists are
          // iterated without null checks.
          List<String> tags = subscriptionOfferDetail.getOfferTags();
          for (String tag : tags) {
            Log.e("TAG", "onHandleSubsProductsFetched: " + tag);
          }

          List<SubscriptionOfferDetails.PricingPhases> pricingPhaseList = subscriptionOfferDetail.getPricingPhases();
          for (SubscriptionOfferDetails.PricingPhases pricingPhases : pricingPhaseList) {
            data.putString("formattedPrice", pricingPhases.getFormattedPrice());
            data.putLong("priceAmountMicros", pricingPhases.getPriceAmountMicros());
            data.putString("priceCurrencyCode", pricingPhases.getPriceCurrencyCode());
            data.putString("billingPeriod", pricingPhases.getBillingPeriod());
            data.putInt("recurrenceMode", pricingPhases.getRecurrenceMode());
            data.putInt("billingCycleCount", pricingPhases.getBillingCycleCount());

            Log.e("TAG", "onHandleSubsProductsFetched: " + pricingPhases.getFormattedPrice());
            Log.e("TAG", "onHandleSubsProductsFetched: " + pricingPhases.getPriceAmountMicros());
            Log.e("TAG", "onHandleSubsProductsFetched: " + pricingPhases.getRecurrenceMode());
            Log.e("TAG", "onHandleSubsProductsFetched: " + pricingPhases.getBillingPeriod());
            Log.e("TAG", "onHandleSubsProductsFetched: " + pricingPhases.getPriceCurrencyCode());
            Log.e("TAG", "onHandleSubsProductsFetched: " + pricingPhases.getBillingCycleCount());
          }
        }
      }
    }

    return data;
  }

}
