/*
 * Presenter with no members beyond an injectable constructor. It forwards the data manager,
 * scheduler provider and composite disposable to BasePresenter, so all its behaviour comes from
 * there and from ZoomMvpPresenter.
 */
package com.dalrozo.android.ui.activity.user.zoom;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ZoomPresenter<V extends ZoomMvpView> extends BasePresenter<V> implements ZoomMvpPresenter<V> {

    @Inject
    public ZoomPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
