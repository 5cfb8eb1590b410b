package com.dalrozo.android.ui.activity.user.update.password;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.Md5Utils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordUpdatePresenter<V extends PasswordUpdateMvpView> extends BasePresenter<V> implements PasswordUpdateMvpPresenter<V> {

    @Inject
    public PasswordUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdatePassword(String oldPassword, String newPassword) {
        // The server skips its check of the old password when none is sent, so both are required.
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            getMvpView().onError(R.string.profile_password_empty);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("oldPassword", getAesEncryptValue(Md5Utils.Md5(oldPassword)));
            object.put("password", getAesEncryptValue(Md5Utils.Md5(newPassword)));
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
                        getDataManager().setCurrentPassword(Md5Utils.Md5(newPassword));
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
