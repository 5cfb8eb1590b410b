/*
 * Checks an entered name and, if it is not empty, hands the shared onUpdate helper a callback that
 * stores the name in DataManager, along with the label "username" and the value.
 */
package com.dalrozo.android.ui.activity.user.update.name;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdatePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NameUpdatePresenter<V extends NameUpdateMvpView> extends ProfileItemUpdatePresenter<V> implements NameUpdateMvpPresenter<V> {

    @Inject
    public NameUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateName(String name) {
        // Only emptiness is checked. The activity has already trimmed, so "  " arrives as "" and
        // stops here with profile_name_empty, and onUpdate is never called.
        if (name.isEmpty()) {
            getMvpView().onError(R.string.profile_name_empty);
            return;
        }
        onUpdate(() -> getDataManager().setCurrentUserName(name), "username", name);
    }
}
