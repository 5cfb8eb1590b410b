package com.dalrozo.android.ui.activity.user.update.city;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CityUpdatePresenter<V extends CityUpdateMvpView> extends BasePresenter<V> implements CityUpdateMvpPresenter<V> {

    @Inject
    public CityUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateCity(String city) {
        JSONObject object = new JSONObject();
        try {
            object.put("city", getAesEncryptValue(city));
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
                        getDataManager().setCurrentCity(city);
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
