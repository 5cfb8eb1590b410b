/*
 * Checks a country code and number for minimum length. It then hands the shared onUpdate helper a
 * callback storing only the number in DataManager, with both values labelled for sending.
 */
package com.dalrozo.android.ui.activity.user.update.phone;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdatePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PhoneUpdatePresenter<V extends PhoneUpdateMvpView> extends ProfileItemUpdatePresenter<V> implements PhoneUpdateMvpPresenter<V> {

    @Inject
    public PhoneUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdatePhone(String countryCode, String phoneNumber) {
        // Only the combined length is checked. Code "1" with number "23456789" gives 9 characters
        // and is rejected, while "1" with "234567890" gives 10 and passes.
        if ((countryCode + phoneNumber).length() < 10) {
            getMvpView().onError(R.string.empty_phone_two);
            return;
        }
        onUpdate(() -> getDataManager().setCurrentPhoneNumber(phoneNumber), "countryCode", countryCode, "phoneNumber", phoneNumber);
    }
}
