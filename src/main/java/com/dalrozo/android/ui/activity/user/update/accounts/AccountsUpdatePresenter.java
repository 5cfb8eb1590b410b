package com.dalrozo.android.ui.activity.user.update.accounts;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountsUpdatePresenter<V extends AccountsUpdateMvpView> extends BasePresenter<V> implements AccountsUpdateMvpPresenter<V> {

    @Inject
    public AccountsUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateAccounts(String socialAccounts) {
        JSONObject object = new JSONObject();
        try {
            object.put("socialAccounts", getAesEncryptValue(socialAccounts));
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
                        getDataManager().setCurrentSocialAccounts(socialAccounts);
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
