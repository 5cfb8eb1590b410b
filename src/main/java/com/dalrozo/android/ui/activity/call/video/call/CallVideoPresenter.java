/*
 * Outgoing video call presenter. BaseCallPresenter does the work, and this class chooses the video
 * endpoint and the consumption type.
 */
package com.dalrozo.android.ui.activity.call.video.call;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.CallResponse;
import com.dalrozo.android.ui.activity.call.BaseCallPresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CallVideoPresenter<V extends CallVideoMvpView> extends BaseCallPresenter<V> implements CallVideoMvpPresenter<V> {

    @Inject
    public CallVideoPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        // Passes VIDEO_CALL as the consumption type; CallVoicePresenter passes the voice pair
        // instead. Keep the endpoint name in step with the DataManager method called in
        // doSetCallApiCall.
        super(dataManager, schedulerProvider, compositeDisposable, "doSetCallVideoApiCall", DataManager.ConsumptionType.VIDEO_CALL);
    }

    @Override
    protected Observable<CallResponse> doSetCallApiCall(String json) {
        return getDataManager().doSetCallVideoApiCall(json);
    }
}
