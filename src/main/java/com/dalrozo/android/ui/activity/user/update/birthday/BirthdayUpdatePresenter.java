package com.dalrozo.android.ui.activity.user.update.birthday;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BirthdayUpdatePresenter<V extends BirthdayUpdateMvpView> extends BasePresenter<V> implements BirthdayUpdateMvpPresenter<V> {

    @Inject
    public BirthdayUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateBirthday(String birthday, String horoscope) {
        JSONObject object = new JSONObject();
        try {
            object.put("birthday", getAesEncryptValue(birthday));
            object.put("horoscope", getAesEncryptValue(horoscope));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doSetProfileItemUpdateApiCall(object.toString())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        // The stored copy follows the server's.
                        getDataManager().setCurrentBirthday(birthday);
                        getDataManager().setCurrentHoroscope(horoscope);
                        getMvpView().onUpdated();
                    } else {
                        handleApiError("doSetProfileItemUpdateApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doSetProfileItemUpdateApiCall", throwable.getMessage());
                }));
    }
}
