/*
 * Incoming video call presenter whose behaviour comes entirely from BaseAcceptCallPresenter; it
 * only ties that base to the video view type.
 */
package com.dalrozo.android.ui.activity.call.video.accept;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.call.BaseAcceptCallPresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AcceptCallVideoPresenter<V extends AcceptCallVideoMvpView> extends BaseAcceptCallPresenter<V> implements AcceptCallVideoMvpPresenter<V> {

    /**
     * Dagger builds it through AcceptCallVideoPresenter_Factory and hands the three dependencies
     * straight to the base constructor.
     */
    @Inject
    public AcceptCallVideoPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
