/*
 * Presenter for outgoing-call screens. onStartCall posts the encrypted callee id to the subclass's
 * call endpoint and hands the decrypted channel id and token to the view. onHandleCallUnit charges
 * one more unit through the in-app consumption endpoint, using the consumption type given to the
 * constructor. Both run on the io scheduler, report on the ui scheduler and drop replies once the
 * view has detached; error code 17 goes to insufficientBalance and any other failure to the shared
 * handlers under the endpoint's name.
 */
package com.dalrozo.android.ui.activity.call;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.CallResponse;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outgoing call, video or voice: the subclass names the endpoint that opens the call and the
 * consumption type each further unit is paid as.
 */
public abstract class BaseCallPresenter<V extends BaseCallMvpView> extends BasePresenter<V> implements BaseCallMvpPresenter<V> {

    /**
     * Name under which start-call errors are reported. BaseCallActivity compares it in
     * authorizationSuccessful to decide whether to repeat the start.
     */
    private final String callApiName;
    /**
     * Consumption type sent with each unit charged after the first.
     */
    private final DataManager.ConsumptionType unitType;

    protected BaseCallPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable,
                                String callApiName,
                                DataManager.ConsumptionType unitType) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.callApiName = callApiName;
        this.unitType = unitType;
    }

    /**
     * Subclasses choose the endpoint; the JSON body they receive comes from callToJSONString.
     */
    protected abstract Observable<CallResponse> doSetCallApiCall(String json);

    @Override
    public String getCallApiName() {
        return callApiName;
    }

    @Override
    public void onStartCall(String otherUserId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(doSetCallApiCall(callToJSONString(otherUserId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        // The channel id and token arrive encrypted and are decrypted before the
                        // view sees them.
                        getMvpView().onCallStarted(getAesDecryptValue(response.getData().getChannelId()),
                                getAesDecryptValue(response.getData().getCallToken()));
                    } else if (response.getStatus().getError().getCode() == 17) {
                        // 17: not enough coins
                        getMvpView().insufficientBalance();
                    } else {
                        // Any code other than 17 goes to the shared handler under this call's
                        // endpoint name.
                        handleApiError(callApiName, response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash(callApiName, throwable.getMessage());
                }));
    }

    @Override
    public void onHandleCallUnit(String otherUserId) {
        // No loading indicator is shown, because units are charged in the background while the
        // call runs.
        getCompositeDisposable().add(getDataManager()
                .doSetInAppConsumptionApiCall(callUnitToJSONString(otherUserId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A successful charge needs no view update, so it returns together with the
                    // detached case; only failures reach the view.
                    if (!isViewAttached() || response.getStatus().getIsSuccess()) {
                        return;
                    }
                    // Code 17 stops the call through insufficientBalance. Other codes go to the
                    // shared handler under the consumption endpoint's name, which
                    // BaseCallActivity.authorizationSuccessful matches to charge again.
                    if (response.getStatus().getError().getCode() == 17) {
                        getMvpView().insufficientBalance();
                    } else {
                        handleApiError("doSetInAppConsumptionApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // hideLoading is not called here because no loading was shown.
                    handleApiCrash("doSetInAppConsumptionApiCall", throwable.getMessage());
                }));
    }

    /**
     * The fee stored by the last profile read, else the cost the balance checks use.
     */
    @Override
    public int getCallUnitFee() {
        // A stored fee of 0 or below returns VIDEO_AND_VOICE_CALL_COST; a stored 30 returns 30.
        int fee = getDataManager().getCallUnitFee();
        return fee > 0 ? fee : AppConstants.VIDEO_AND_VOICE_CALL_COST;
    }

    /**
     * The body carries only the encrypted callee id. If put throws, the trace is printed and the
     * empty object {} is returned.
     */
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
     * One unit of the call's consumption type; the server charges the call fee for it.
     */
    public String callUnitToJSONString(String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The amount is always the string "1", so each request is for exactly one unit; the
            // fee shown to the user is not sent.
            jsonObject.put("consumptionType", getAesEncryptValue(unitType.getType()));
            jsonObject.put("amount", getAesEncryptValue("1"));
            jsonObject.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
