/*
 * Saves the about text by delegating to ProfileItemUpdatePresenter.onUpdate with the single key
 * about.
 */
package com.dalrozo.android.ui.activity.user.update.about;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdatePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AboutUpdatePresenter<V extends AboutUpdateMvpView> extends ProfileItemUpdatePresenter<V> implements AboutUpdateMvpPresenter<V> {

    @Inject
    public AboutUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateAbout(String about) {
        // The lambda captures the raw argument, not the value sent, and writes it only after the
        // server accepts the update.
        onUpdate(() -> getDataManager().setCurrentAbout(about), "about", about);
    }
}
