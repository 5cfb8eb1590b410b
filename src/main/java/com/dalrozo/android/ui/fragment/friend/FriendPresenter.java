/*
 * Runs the friendship screen's network calls through DataManager, each one subscribed on the io
 * scheduler, observed on the ui scheduler and held in the shared CompositeDisposable. Results go
 * back to the view: purchase history becomes isBlurStatus, a consumption becomes executeProcess,
 * and friendship pages go to onResponseFriend or onResponseFriendPaginate depending on the page
 * number. Failures go to handleApiError with the status, or to handleApiCrash with the message.
 * Both are tagged with the endpoint name that the view uses to retry. Request values are
 * AES-encrypted into JSON bodies, and balance fields are decrypted before they are parsed.
 */
package com.dalrozo.android.ui.fragment.friend;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendPresenter<V extends FriendMvpView> extends BasePresenter<V> implements FriendMvpPresenter<V> {

    @Inject
    public FriendPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void requestFriendShipBackLoad(String selectedTab, int pageNumber) {
        onLoadFriendShip(selectedTab, pageNumber);
    }

    @Override
    public void requestFriendShipList(String selectedTab, int pageNumber) {
        // The indicator is hidden again in onLoadFriendShip's result or error handler.
        getMvpView().showLoading();
        onLoadFriendShip(selectedTab, pageNumber);
    }

    @Override
    public void getInAppProductBalance(DataManager.ConsumptionType balanceType) {
        // Hidden again at the end of either handler below.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doGetMyPurchaseHistoryApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()){
                        // Both balance fields arrive encrypted; they are decrypted to strings and
                        // then parsed by CommonUtils into a boolean and an int.
                        String blurStatus = getAesDecryptValue(response.getData().getBalance().getBlurStatus());
                        String coinsBalance = getAesDecryptValue(response.getData().getBalance().getCoinsNoGiftBalance());
                        boolean isBlurStatus = CommonUtils.validateAndConvertBoolean(blurStatus);
                        int coinsNoGiftBalance = CommonUtils.validateAndConvertNumber(coinsBalance);
                        getMvpView().isBlurStatus(isBlurStatus, coinsNoGiftBalance);
                    }
                    else{
                        // This endpoint name is the key that
                        // FriendFragment.authorizationSuccessful uses to retry this call.
                        handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                    }

                    if(!isViewAttached()){
                        return;
                    }

                    getMvpView().hideLoading();
                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void InAppConsumption(DataManager.ConsumptionType balanceType) {
        // No loading indicator is shown for the consumption call.
        getCompositeDisposable().add(getDataManager()
                .doSetInAppConsumptionApiCall(InAppConsumptionToJSONString(balanceType))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()){
                        // Success hands control back to the view, which in FriendFragment reloads
                        // the balance and then the first page.
                        getMvpView().executeProcess();
                    }
                    else{
                        handleApiError("doSetInAppConsumptionApiCall", response.getStatus());
                    }

                    if(!isViewAttached()){
                        return;
                    }
                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }
                    handleApiCrash("doSetInAppConsumptionApiCall", throwable.getMessage());
                }));
    }

    /**
     * Shared body of both list requests. pageNumber decides which view callback gets the data:
     * page 0 goes to onResponseFriend, and page 2 goes to onResponseFriendPaginate. A success
     * without data still reaches the view, with null, so the refresh spinner stops.
     */
    void onLoadFriendShip(String selectedTab, int pageNumber) {
        getCompositeDisposable().add(getDataManager()
                .doGetFriendShipApiCall(selectedTab, pageNumber)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        if (response.getData() != null) {
                            if (pageNumber > 0) {
                                getMvpView().onResponseFriendPaginate(response.getData());
                            } else {
                                getMvpView().onResponseFriend(response.getData());
                            }
                        }
                        else {
                            if (pageNumber > 0) {
                                getMvpView().onResponseFriendPaginate(null);
                            } else {
                                getMvpView().onResponseFriend(null);
                            }
                        }
                    } else {
                        handleApiError("doGetFriendShipApiCall", response.getStatus());
                    }
                    if(!isViewAttached()){
                        return;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doGetFriendShipApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void onHandleRequestFriendShip(String otherUserId, int friendStatus) {
        // Only failures are reported; a successful update calls nothing on the view.
        getCompositeDisposable().add(getDataManager()
                .doSetFriendShipApiCall(requestFriendShipToJSONString(otherUserId,friendStatus))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!response.getStatus().getIsSuccess()) {
                        handleApiError("doSetFriendShipApiCall", response.getStatus());
                    }
                    if(!isViewAttached()){
                        return;
                    }
                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }
                    handleApiCrash("doSetFriendShipApiCall", throwable.getMessage());
                }));

    }

    /**
     * Builds a JSON object whose consumptionType holds the encrypted ConsumptionType.getType(); if
     * put throws JSONException, the stack trace is printed and the returned JSON lacks that key.
     */
    public String InAppConsumptionToJSONString(DataManager.ConsumptionType balanceType) {
        JSONObject json = new JSONObject();
        try {
            json.put("consumptionType", getAesEncryptValue(balanceType.getType()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public String requestFriendShipToJSONString(String otherUserId, int friendStatus) {
        JSONObject json = new JSONObject();
        try {
            json.put("otherUserId", getAesEncryptValue(otherUserId));
            // friendStatus is turned into its decimal string before encryption, so the server
            // receives an encrypted string rather than a number.
            json.put("friendStatus", getAesEncryptValue(String.valueOf(friendStatus)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
