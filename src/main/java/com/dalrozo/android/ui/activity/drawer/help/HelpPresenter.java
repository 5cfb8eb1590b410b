/*
 * Help-screen presenter with no behaviour of its own; everything comes from BasePresenter.
 */
package com.dalrozo.android.ui.activity.drawer.help;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class HelpPresenter<V extends HelpMvpView> extends BasePresenter<V> implements HelpMvpPresenter<V> {

    /**
     * Constructor injection: all three dependencies pass unchanged to BasePresenter.
     */
    @Inject
    public HelpPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
