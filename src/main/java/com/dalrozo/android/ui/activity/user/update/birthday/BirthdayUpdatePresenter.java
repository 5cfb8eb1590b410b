/*
 * Saves the birthday and horoscope through ProfileItemUpdatePresenter.onUpdate, so both travel in
 * the same request.
 */
package com.dalrozo.android.ui.activity.user.update.birthday;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdatePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BirthdayUpdatePresenter<V extends BirthdayUpdateMvpView> extends ProfileItemUpdatePresenter<V> implements BirthdayUpdateMvpPresenter<V> {

    @Inject
    public BirthdayUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateBirthday(String birthday, String horoscope) {
        // Both stored values are written together in the store step after the server reports
        // success; on failure neither local copy changes.
        onUpdate(() -> {
            getDataManager().setCurrentBirthday(birthday);
            getDataManager().setCurrentHoroscope(horoscope);
        }, "birthday", birthday, "horoscope", horoscope);
    }
}
