/*
 * Validates an e-mail address and sends it AES-encrypted in a JSON body to
 * doSetForgotPasswordApiCall on the io scheduler. The reply data or the error goes to the attached
 * view on the ui scheduler.
 */
package com.dalrozo.android.ui.activity.auth.forgotPassword;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordPresenter<V extends ForgotPasswordMvpView> extends BasePresenter<V> implements ForgotPasswordMvpPresenter<V> {

    @Inject
    public ForgotPasswordPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onHandleForgotPassword(String emailAddress) {
        // An empty address gets empty_email. Only a non-empty one is checked for format, so "abc"
        // gets check_email.
        if (emailAddress == null || emailAddress.isEmpty()) {
            getMvpView().onError(R.string.empty_email);
            return;
        }
        if (!CommonUtils.isValidEmail(emailAddress)) {
            getMvpView().onError(R.string.check_email);
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("emailAddress", getAesEncryptValue(emailAddress));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loading is shown before subscribing and hidden in both result paths, but only while a
        // view is still attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doSetForgotPasswordApiCall(request.toString())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A reply that arrives after the view detached is dropped, so hideLoading is
                    // not called on a screen that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onResponseForgotPassword(response.getData());
                    } else {
                        // The same endpoint name is what
                        // ForgotPasswordActivity.authorizationSuccessful checks before sending
                        // again.
                        handleApiError("doSetForgotPasswordApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doSetForgotPasswordApiCall", throwable.getMessage());
                }));
    }
}
