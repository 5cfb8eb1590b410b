/*
 * Fetches the purchase history and runs the bulk restore through the data manager. Each is an Rx
 * call subscribed on the I/O scheduler and observed on the UI scheduler. Every call shows loading
 * first and is added to the base presenter's composite disposable. When a call ends, loading is
 * hidden if a view is still attached. Successful responses go to view callbacks, other statuses go
 * to handleApiError, and thrown errors go to handleApiCrash. A restore first turns the local rows
 * into a JSON string of encrypted fields.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.db.PurchaseHistory;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryPresenter<V extends TransactionHistoryMvpView> extends BasePresenter<V> implements TransactionHistoryMvpPresenter<V> {

    @Inject
    public TransactionHistoryPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void onHandleMyPurchaseHistory(String type) {

        // loading ui will be visible..
        getMvpView().showLoading();

        // The whole history is fetched whatever the type; type only decides which list is passed
        // on.
        getCompositeDisposable().add(getDataManager()
                .doGetMyPurchaseHistoryApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {


                    if (response.getStatus().getIsSuccess()) {
                        // The balance is sent for both tabs before the list. A type other than
                        // "inApp" or "subs" gets only the balance.
                        getMvpView().onLoadBalanceData(response.getData().getBalance());

                        switch (type) {
                            case "inApp":
                                getMvpView().onLoadInAppData(response.getData().getInAppPurchase());
                                break;
                            case "subs":
                                getMvpView().onLoadSubsData(response.getData().getSubs());
                                break;
                        }

                    } else {
                        // handle message
                        handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                    }

                    // loading ui will be hidden..
                    if (!isViewAttached()) {
                        return;
                    }

                    // Loading is hidden only while a view is attached; otherwise the callback
                    // returns without touching the view.
                    getMvpView().hideLoading();

                }, throwable -> {

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // The throwable's message is passed on together with the call name.
                    handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());

                }));
    }

    @Override
    public void onRequestInAppRestore(List<PurchaseHistory> purchaseHistoryList) {

        // loading ui will be visible..
        getMvpView().showLoading();

        // The rows are serialized once, when the request is built, and the same list object is
        // handed back to the view on success.
        getCompositeDisposable().add(getDataManager()
                .doSetInAppRestoreAllApiCall(InAppPurchasedToJSONString(purchaseHistoryList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // On success the three result values are decrypted and passed on with the
                    // original list. A failure with error code 5 goes to onResponseError instead
                    // of the generic handler, and other failures are passed to handleApiError
                    // labelled doSetInAppPurchasedApiCall.
                    if (response.getStatus().getIsSuccess()) {
                        // get decrypt value
                        String premiumActive = getAesDecryptValue(response.getData().getPremiumActive());
                        String tokenActive = getAesDecryptValue(response.getData().getTokenActive());
                        String tokenUsed = getAesDecryptValue(response.getData().getTokenUsed());
                        // send success message
                        getMvpView().onPurchaseResponseOK(premiumActive, tokenActive, tokenUsed, purchaseHistoryList);

                    } else if(response.getStatus().getError().getCode() == 5){
                        getMvpView().onResponseError();
                    } else {
                        // handle message
                        handleApiError("doSetInAppPurchasedApiCall", response.getStatus());
                    }

                    // loading ui will be hidden..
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
     * Builds {"purchaseList":[...]} with one object per row, each holding orderId, productId,
     * purchaseToken, price and type. Every value is encrypted by getAesEncryptValue. For example,
     * two rows give an array of two objects in list order, and an empty list gives an empty array.
     * If a put throws, the stack trace is printed and the object is still appended with the fields
     * put before the failure.
     */
    public String InAppPurchasedToJSONString(List<PurchaseHistory> purchaseHistoryList) {

        JSONArray jsonArray = new JSONArray();
        for (PurchaseHistory purchaseHistory : purchaseHistoryList) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderId", getAesEncryptValue(purchaseHistory.getOrderId()));
                jsonObject.put("productId", getAesEncryptValue(purchaseHistory.getProductId()));
                jsonObject.put("purchaseToken", getAesEncryptValue(purchaseHistory.getPurchaseToken()));
                jsonObject.put("price", getAesEncryptValue(purchaseHistory.getPrice()));
                jsonObject.put("type", getAesEncryptValue(purchaseHistory.getType()));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }

        JSONObject productListObject = new JSONObject();
        try {
            productListObject.put("purchaseList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return productListObject.toString();
    }

}
