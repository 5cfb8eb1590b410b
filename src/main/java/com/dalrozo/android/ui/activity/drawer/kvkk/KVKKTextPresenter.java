/*
 * Presenter for the KVKK text screen with no behaviour of its own; everything comes from
 * BasePresenter.
 */
package com.dalrozo.android.ui.activity.drawer.kvkk;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class KVKKTextPresenter<V extends KVKKTextMvpView> extends BasePresenter<V> implements KVKKTextMvpPresenter<V> {

    /**
     * Constructor injection: the data manager, schedulers and disposable container pass unchanged
     * to BasePresenter.
     */
    @Inject
    public KVKKTextPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
