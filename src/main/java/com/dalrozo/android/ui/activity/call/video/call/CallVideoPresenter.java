package com.dalrozo.android.ui.activity.call.video.call;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CallVideoPresenter<V extends CallVideoMvpView> extends BasePresenter<V> implements CallVideoMvpPresenter<V> {

    @Inject
    public CallVideoPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onStartCall(String otherUserId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doSetCallVideoApiCall(callToJSONString(otherUserId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onCallStarted(getAesDecryptValue(response.getData().getChannelId()),
                                getAesDecryptValue(response.getData().getCallToken()));
                    } else if (response.getStatus().getError().getCode() == 17) {
                        // 17: not enough coins
                        getMvpView().insufficientBalance();
                    } else {
                        handleApiError("doSetCallVideoApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doSetCallVideoApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void onHandleCallUnit(String otherUserId) {
        getCompositeDisposable().add(getDataManager()
                .doSetInAppConsumptionApiCall(callUnitToJSONString(otherUserId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached() || response.getStatus().getIsSuccess()) {
                        return;
                    }
                    if (response.getStatus().getError().getCode() == 17) {
                        getMvpView().insufficientBalance();
                    } else {
                        handleApiError("doSetInAppConsumptionApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    handleApiCrash("doSetInAppConsumptionApiCall", throwable.getMessage());
                }));
    }

    /**
     * The fee stored by the last profile read, else the cost the balance checks use.
     */
    @Override
    public int getCallUnitFee() {
        int fee = getDataManager().getCallUnitFee();
        return fee > 0 ? fee : AppConstants.VIDEO_AND_VOICE_CALL_COST;
    }

    public String callToJSONString(String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * One unit of VIDEO_CALL; the server charges the call fee for it.
     */
    public String callUnitToJSONString(String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consumptionType", getAesEncryptValue(DataManager.ConsumptionType.VIDEO_CALL.getType()));
            jsonObject.put("amount", getAesEncryptValue("1"));
            jsonObject.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
