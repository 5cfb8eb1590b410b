/*
 * Presenter for the user policy screen; it defines no behavior of its own and hands the data
 * manager, scheduler provider and disposable container to the base presenter unchanged.
 */
package com.dalrozo.android.ui.activity.drawer.userPolicy;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UserPolicyPresenter<V extends UserPolicyMvpView> extends BasePresenter<V> implements UserPolicyMvpPresenter<V> {

    @Inject
    public UserPolicyPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
