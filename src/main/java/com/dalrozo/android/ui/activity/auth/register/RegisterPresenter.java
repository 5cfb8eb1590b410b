/*
 * Register screen presenter with no behaviour of its own. Everything comes from BasePresenter,
 * which receives the data manager, the scheduler provider and the disposable container.
 */
package com.dalrozo.android.ui.activity.auth.register;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V> implements RegisterMvpPresenter<V> {

    /**
     * Dagger builds the presenter through this constructor; RegisterPresenter_Factory calls it
     * with three provided values.
     */
    @Inject
    public RegisterPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
