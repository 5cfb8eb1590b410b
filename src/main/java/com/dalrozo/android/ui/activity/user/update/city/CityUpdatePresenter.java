/*
 * Turns an entered city into a profile update. It hands the shared onUpdate helper a callback that
 * writes the city into DataManager, plus the field's label and value.
 */
package com.dalrozo.android.ui.activity.user.update.city;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdatePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CityUpdatePresenter<V extends CityUpdateMvpView> extends ProfileItemUpdatePresenter<V> implements CityUpdateMvpPresenter<V> {

    @Inject
    public CityUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateCity(String city) {
        // The city string goes out exactly as received, paired with the label "city"; unlike the
        // name and password presenters, no emptiness check runs first.
        onUpdate(() -> getDataManager().setCurrentCity(city), "city", city);
    }
}
