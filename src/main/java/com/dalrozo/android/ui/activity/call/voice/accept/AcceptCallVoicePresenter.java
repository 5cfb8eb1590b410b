/*
 * Incoming voice call presenter that adds nothing to BaseAcceptCallPresenter beyond tying it to
 * the voice view type.
 */
package com.dalrozo.android.ui.activity.call.voice.accept;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.call.BaseAcceptCallPresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AcceptCallVoicePresenter<V extends AcceptCallVoiceMvpView> extends BaseAcceptCallPresenter<V> implements AcceptCallVoiceMvpPresenter<V> {

    /**
     * Built by AcceptCallVoicePresenter_Factory; the three dependencies go straight to the base
     * constructor.
     */
    @Inject
    public AcceptCallVoicePresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
