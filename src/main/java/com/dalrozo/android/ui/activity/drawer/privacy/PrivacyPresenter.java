/*
 * Presenter for the privacy screen with no logic of its own; the data manager, schedulers and
 * disposable container go straight to BasePresenter.
 */
package com.dalrozo.android.ui.activity.drawer.privacy;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PrivacyPresenter<V extends PrivacyMvpView> extends BasePresenter<V> implements PrivacyMvpPresenter<V> {

    /**
     * Built by Dagger through PrivacyPresenter_Factory.
     */
    @Inject
    public PrivacyPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
