/*
 * Drawer presenter that adds no behaviour of its own; all work lives in BasePresenter, which
 * receives the three dependencies.
 */
package com.dalrozo.android.ui.activity.drawer.main;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DrawerPresenter<V extends DrawerMvpView> extends BasePresenter<V> implements DrawerMvpPresenter<V> {

    /**
     * Dagger calls this through DrawerPresenter_Factory.
     */
    @Inject
    public DrawerPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
