package com.dalrozo.android.ui.activity.user.update.about;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUpdatePresenter<V extends AboutUpdateMvpView> extends BasePresenter<V> implements AboutUpdateMvpPresenter<V> {

    @Inject
    public AboutUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateAbout(String about) {
        JSONObject object = new JSONObject();
        try {
            object.put("about", getAesEncryptValue(about));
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
                        getDataManager().setCurrentAbout(about);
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
