package com.dalrozo.android.ui.activity.call.voice.call;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CallVoicePresenter<V extends CallVoiceMvpView> extends BasePresenter<V> implements CallVoiceMvpPresenter<V> {

    @Inject
    public CallVoicePresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onStartCall(String otherUserId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doSetCallVoiceApiCall(callToJSONString(otherUserId))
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
                        handleApiError("doSetCallVoiceApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doSetCallVoiceApiCall", throwable.getMessage());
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
     * One unit of VOICE_CALL; the server charges the call fee for it.
     */
    public String callUnitToJSONString(String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consumptionType", getAesEncryptValue(DataManager.ConsumptionType.VOICE_CALL.getType()));
            jsonObject.put("amount", getAesEncryptValue("1"));
            jsonObject.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
