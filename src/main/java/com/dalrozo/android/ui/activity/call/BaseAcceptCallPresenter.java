/*
 * Presenter for incoming-call screens. It reads the current user id from the data manager and
 * sends gifts as an in-app consumption request whose three JSON fields are each passed through the
 * base presenter's AES encryption. Replies arrive on the UI scheduler: success calls
 * onSuccessfulGift, while a failed status or a thrown error goes to the shared error handlers
 * under the consumption endpoint's name.
 */
package com.dalrozo.android.ui.activity.call;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Incoming call, video or voice: gifts sent to the caller during the call.
 */
public abstract class BaseAcceptCallPresenter<V extends BaseAcceptCallMvpView> extends BasePresenter<V> implements BaseAcceptCallMvpPresenter<V> {

    protected BaseAcceptCallPresenter(DataManager dataManager,
                                      SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getCurrentUserId() {
        return getDataManager().getCurrentUserId();
    }

    @Override
    public void onHandleSendGiftCoin(String otherUserId, int amount, String giftName) {
        // Loading is shown before the request and hidden on both the success and the error path,
        // but only while a view is attached.
        getMvpView().showLoading();
        // The subscription is held in the shared CompositeDisposable together with the presenter's
        // other work.
        getCompositeDisposable().add(getDataManager()
                .doSetInAppConsumptionApiCall(giftToJSONString(otherUserId, amount))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The view may detach before the reply arrives; in that case the reply is
                    // dropped without touching the view.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onSuccessfulGift(giftName);
                    } else {
                        // This is the same endpoint name that
                        // BaseAcceptCallActivity.authorizationSuccessful checks before resending
                        // the gift.
                        handleApiError("doSetInAppConsumptionApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doSetInAppConsumptionApiCall", throwable.getMessage());
                }));
    }

    /**
     * For a 50-coin gift this yields an object with consumptionType, amount "50" and otherUserId,
     * each value encrypted. giftName is not in the body; it is only used locally for the success
     * message. A JSONException is printed, and the fields not yet added are left out.
     */
    public String giftToJSONString(String otherUserId, int amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consumptionType", getAesEncryptValue(DataManager.ConsumptionType.GIFT.getType()));
            jsonObject.put("amount", getAesEncryptValue(String.valueOf(amount)));
            jsonObject.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
