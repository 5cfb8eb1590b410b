/*
 * Sends a chosen gender through the shared onUpdate helper. It passes a callback that stores the
 * enum in DataManager, plus a label and a digit-string form of the value.
 */
package com.dalrozo.android.ui.activity.user.update.gender;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdatePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GenderUpdatePresenter<V extends GenderUpdateMvpView> extends ProfileItemUpdatePresenter<V> implements GenderUpdateMvpPresenter<V> {

    @Inject
    public GenderUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateGender(DataManager.Gender gender) {
        // The enum is stored locally as is but sent as a digit string: GENDER_MALE gives "1", and
        // any other value, including GENDER_FEMALE or null, gives "0".
        onUpdate(() -> getDataManager().setCurrentGender(gender), "gender", gender == DataManager.Gender.GENDER_MALE ? "1" : "0");
    }
}
