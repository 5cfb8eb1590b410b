/*
 * Presenter for the block screen. It adds no behaviour of its own; everything comes from
 * BasePresenter, to which the constructor hands the data manager, scheduler provider and
 * disposable container.
 */
package com.dalrozo.android.ui.activity.user.block;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BlockPresenter<V extends BlockMvpView> extends BasePresenter<V> implements BlockMvpPresenter<V> {

    @Inject
    public BlockPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
