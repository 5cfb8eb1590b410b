/*
 * Outgoing voice call presenter. BaseCallPresenter carries the logic, and this class supplies the
 * voice endpoint and the consumption type.
 */
package com.dalrozo.android.ui.activity.call.voice.call;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.CallResponse;
import com.dalrozo.android.ui.activity.call.BaseCallPresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CallVoicePresenter<V extends CallVoiceMvpView> extends BaseCallPresenter<V> implements CallVoiceMvpPresenter<V> {

    @Inject
    public CallVoicePresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        // The endpoint name must match the DataManager method used in doSetCallApiCall. VOICE_CALL
        // plays the part here that VIDEO_CALL plays in CallVideoPresenter.
        super(dataManager, schedulerProvider, compositeDisposable, "doSetCallVoiceApiCall", DataManager.ConsumptionType.VOICE_CALL);
    }

    @Override
    protected Observable<CallResponse> doSetCallApiCall(String json) {
        // Passes the JSON string it is given unchanged to DataManager.
        return getDataManager().doSetCallVoiceApiCall(json);
    }
}
