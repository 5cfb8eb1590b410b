/*
 * Shared presenter base for the MVP screens: it holds the attached view, the data manager, the
 * scheduler provider and one CompositeDisposable that each request started here joins. onAttach
 * should run before requests, because it pushes the cached user id and token into the API headers;
 * onDetach cancels pending requests and drops the view. Failed API calls come back through
 * handleApiError or handleApiCrash, which route 401s into the token refresh and creation calls
 * and, once a new token is stored, tell the view which endpoint to call again.
 */
package com.dalrozo.android.ui.base;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.Status;
import com.dalrozo.android.utils.AesCipher;
import com.dalrozo.android.utils.DeviceAndSystemInfoUtils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * V is the screen's view type; the stored view is null before onAttach and after onDetach, which
 * isViewAttached reports.
 */
public class BasePresenter<V extends BaseMvpView> implements BaseMvpPresenter<V> {

    private static final String TAG = "BasePresenter";

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    /**
     * Owned by this presenter: onDetach disposes it, and a disposed CompositeDisposable disposes
     * anything added later, so requests started after detaching are cancelled at once.
     */
    private final CompositeDisposable mCompositeDisposable;
    private V mMvpView;

    @Inject
    public BasePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        this.mDataManager = mDataManager;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mCompositeDisposable = mCompositeDisposable;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public boolean isViewAttached(){
        return mMvpView != null;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mMvpView = mvpView;
        if(getDataManager().getCurrentUserId() != null){
            // If cached UserId is not null, update API headers which requires it
            getDataManager().updateApiHeaderUserId(getDataManager().getCurrentUserId());
        }
        // Restores the saved token set, including the cached anonymous user id, so the first calls
        // from this screen send the saved token rather than none.
        if(getDataManager().getCurrentAccessToken() != null){
            getDataManager().updateAuthToken(
                    getDataManager().getCurrentAccessToken(),
                    getDataManager().getCurrentAuthAit(),
                    getDataManager().getCurrentAuthExp(),
                    getDataManager().getCurrentRefreshToken(),
                    getDataManager().getCurrentSecretKey(),
                    getDataManager().getCurrentAnonymousUserId());
        }
    }

    public V getMvpView() {
        return mMvpView;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void onDetach() {
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    /**
     * Refreshes the token after a 401. On success it keeps the cached anonymous user id and passes
     * callEndPoint to the view so the view knows which call to repeat. If the refresh request
     * itself errors or is answered with 401, it falls back to createAccessToken.
     */
    private void newAccessToken(String callEndPoint) {
        getCompositeDisposable().add(getDataManager().doNewAccessTokenApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        getDataManager().updateAuthToken(
                                response.getData().getAccessToken(),
                                response.getData().getIat(),
                                response.getData().getExp(),
                                response.getData().getRefreshToken(),
                                response.getData().getSecretKey(),
                                getDataManager().getCurrentAnonymousUserId());
                        getMvpView().authorizationSuccessful(callEndPoint);
                    } else if (response.getStatus().getError().getCode() == 401) {
                        // A refused refresh token is not refreshed again: a new token is created.
                        createAccessToken(callEndPoint);
                    } else {
                        // Any other error code goes back through handleApiError, so a 402 here
                        // logs the user out and other codes reach the view's onError.
                        handleApiError(callEndPoint, response.getStatus());
                    }
                }, e -> createAccessToken(callEndPoint)));
    }

    /**
     * Gets a new token by sending the device details from toJSONString. Unlike the refresh path,
     * it takes the anonymous user id from the response. An error here starts no further call, so
     * the two token paths cannot loop; the view shows it instead.
     */
    private void createAccessToken(String callEndPoint) {
        getCompositeDisposable().add(getDataManager().doCreateAccessTokenApiCall(toJSONString())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        getDataManager().updateAuthToken(
                                response.getData().getAccessToken(),
                                response.getData().getIat(),
                                response.getData().getExp(),
                                response.getData().getRefreshToken(),
                                response.getData().getSecretKey(),
                                response.getData().getAnonymousUserID());
                        getMvpView().authorizationSuccessful(callEndPoint);
                    } else if (isViewAttached()) {
                        getMvpView().onError(response.getStatus().getError().getMessage());
                    }
                }, e -> {
                    if(isViewAttached()){ getMvpView().onError(e.getMessage()); }
                }));
    }

    @Override
    public String getAesEncryptValue(String value) {
        // The key is read at call time from the data manager, so both AES helpers use whichever
        // secret key the last successful token call stored.
        return AesCipher.encrypt(getDataManager().getCurrentSecretKey(), value).getData();
    }

    @Override
    public String getAesDecryptValue(String cipher) {
        return AesCipher.decrypt(getDataManager().getCurrentSecretKey(), cipher).getData();
    }

    @Override
    public void handleApiError(String callBackApiName, Status error) {
        int statusCode = error.getError().getCode();
        switch (statusCode) {
            case 401:
                // Unauthorized
                newAccessToken(callBackApiName);
                break;

            case 402:
                // Cannot refresh Token
                // logout from the application and ask for login and password
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                getDataManager().setUserAsLoggedOut(); // Clear all user preferences
                getMvpView().failedToRefreshToken(); // Show dialog for re-login
                break;

            default:
                getMvpView().onError(error.getError().getMessage().replace("www.sample-host.example", ""));
                break;
        }
    }

    @Override
    public void handleApiCrash(String callBackApiName, String errorMessage) {
        // A null message is dropped with no view call. The message is trimmed first, so " HTTP 401
        // " also matches, and such a crash goes straight to createAccessToken, skipping the
        // refresh step that handleApiError uses.
        if (errorMessage != null) {
            if (errorMessage.trim().equals("HTTP 401")) {
                createAccessToken(callBackApiName);
            } else {
                // Here the host is removed only when wrapped in double quotes, so an unquoted
                // occurrence stays in the message.
                getMvpView().onError(errorMessage.replace("\"www.sample-host.example\"", ""));
            }
        }
    }

    /**
     * Builds the device body for createAccessToken. On API level 30, systemVersion is the string
     * "30", not a number. A JSONException is only printed, and the fields put before it stay in
     * the returned text.
     */
    public String toJSONString(){
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("deviceId", DeviceAndSystemInfoUtils.getInstance(null).getDeviceId());
            jsonObj.put("systemVersion", String.valueOf(Build.VERSION.SDK_INT));
            jsonObj.put("platformName", "Android");
            jsonObj.put("deviceModel", DeviceAndSystemInfoUtils.getInstance(null).getDeviceName());
            jsonObj.put("manufacture", DeviceAndSystemInfoUtils.getInstance(null).getManufacturer());
        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObj.toString();
    }
}
