/*
 * Builds a JSON object from name, value pairs and posts it with doSetProfileItemUpdateApiCall.
 * Only after the server reports success does it run the caller's store step and call onUpdated on
 * the view.
 */
package com.dalrozo.android.ui.activity.user.update;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the profile edit presenters: sends profile items through doSetProfileItemUpdateApiCall.
 */
public abstract class ProfileItemUpdatePresenter<V extends ProfileItemUpdateMvpView> extends BasePresenter<V> {

    protected ProfileItemUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Sends the pairs name, value (values encrypted); on success runs store, then tells the view.
     */
    protected void onUpdate(Runnable store, String... namesAndValues) {
        JSONObject object = new JSONObject();
        try {
            // Names and values must alternate in pairs; an odd count throws
            // ArrayIndexOutOfBoundsException at the last name. Example: ("birthday", "05/03/1990",
            // "horoscope", h) yields two keys, each value passed through getAesEncryptValue.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                object.put(namesAndValues[i], getAesEncryptValue(namesAndValues[i + 1]));
            }
        } catch (JSONException e) {
            // A failed put only prints its trace, and the request still goes out with the keys
            // added so far.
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
                        store.run();
                        getMvpView().onUpdated();
                    } else {
                        // ProfileItemUpdateActivity.authorizationSuccessful compares against this
                        // label before calling save again, so the two strings must stay equal.
                        handleApiError("doSetProfileItemUpdateApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doSetProfileItemUpdateApiCall", throwable.getMessage());
                }));
    }
}
