/*
 * Sends the love game's network requests through the DataManager and turns the answers into calls
 * on the attached view. Each request runs on the io scheduler, delivers on the ui scheduler and is
 * added to the shared CompositeDisposable. A failed status goes to handleApiError, and a thrown
 * error goes to handleApiCrash. Both are tagged with the DataManager method's name, which the
 * fragment's authorizationSuccessful matches to resend the request. Request bodies are JSON
 * objects whose values each pass through getAesEncryptValue.
 */
package com.dalrozo.android.ui.fragment.lovegame;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.ReportBad;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoveGamePresenter<V extends LoveGameMvpView> extends BasePresenter<V> implements LoveGameMvpPresenter<V> {

    @Inject
    public LoveGamePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    /**
     * Page 0 shows the loader and delivers through onResponseLoveGame. Any higher page delivers
     * through onResponseLoveGamePaginate without showing the loader. A negative page number gets
     * no delivery at all on success.
     */
    @Override
    public void requestLoveGameList(int pageNumber) {
        if (pageNumber == 0)
            getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .doLoveGameApiCall(pageNumber)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        if (pageNumber == 0)
                            getMvpView().onResponseLoveGame(response.getData());
                        if (pageNumber > 0)
                            getMvpView().onResponseLoveGamePaginate(response.getData());

                    } else {
                        handleApiError("doLoveGameApiCall", response.getStatus());
                    }

                    // The loader is hidden after both a success and a failed status, but only
                    // while a view is attached.
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    handleApiCrash("doLoveGameApiCall", throwable.getMessage());
                }));
    }

    /**
     * Sends the swipe as the JSON body from loveGameToJSONString. A plain success shows nothing.
     */
    @Override
    public void requestSwipe(String otherUserId, int likeStatus) {
        getCompositeDisposable().add(getDataManager()
                .doSetLoveGameApiCall(loveGameToJSONString(otherUserId, likeStatus))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        // Error code 1 on a successful response opens the purchase screen
                        if (response.getStatus().getError().getCode() == 1)
                            getMvpView().onOpenPayActivity();

                    } else {
                        handleApiError("doSetLoveGameApiCall", response.getStatus());
                    }

                    if (!isViewAttached())
                        return;

                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    handleApiCrash("doSetLoveGameApiCall", throwable.getMessage());
                }));
    }

    @Override
    public String getCurrentUserId() {
        return getDataManager().getCurrentUserId();
    }

    /**
     * The loader is shown before the request and hidden on any answer. A successful status brings
     * up the sheet's success message through complaintSuccessful.
     */
    @Override
    public void onHandleUserComplaint(ReportBad.Complaint complaint, String otherUserId) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .doSetUserReportApiCall(userReportToJSONString(complaint, otherUserId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().complaintSuccessful();
                    } else {
                        handleApiError("doSetUserReportApiCall", response.getStatus());
                    }

                    if (!isViewAttached())
                        return;

                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    handleApiCrash("doSetUserReportApiCall", throwable.getMessage());
                }));
    }

    /**
     * Unlike block, the other user's id is passed to the DataManager as it is, with no JSON body
     * or encryption, and no loader is shown.
     */
    @Override
    public void onHandleDeleteBlockUser(String otherUserId) {
        getCompositeDisposable().add(getDataManager()
                .doSetDeleteUserBlockApiCall(otherUserId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onHandleDeleteUserBlockSuccessful();
                        getMvpView().showMessage(R.string.delete_user_block_successful);
                    } else {
                        handleApiError("doSetDeleteUserBlockApiCall", response.getStatus());
                    }

                    if (!isViewAttached())
                        return;

                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    handleApiCrash("doSetDeleteUserBlockApiCall", throwable.getMessage());
                }));
    }

    /**
     * Shows the loader and sends the JSON body from userBlockToJSONString. On success, the view
     * moves its stack on and a message is shown.
     */
    @Override
    public void onHandleBlockUser(String otherUserId) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .doSetUserBlockApiCall(userBlockToJSONString(otherUserId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onHandleUserBlockSuccessful();
                        getMvpView().showMessage(R.string.user_block_successful);
                    } else {
                        handleApiError("doSetUserBlockApiCall", response.getStatus());
                    }

                    if (!isViewAttached())
                        return;

                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    handleApiCrash("doSetUserBlockApiCall", throwable.getMessage());
                }));
    }

    /**
     * Builds a body with otherUserId and likeStatus. The status is first turned into the text 1 or
     * 0 and then passed through getAesEncryptValue. A JSONException is printed, and the object is
     * returned with whatever keys were put before it.
     */
    public String loveGameToJSONString(String otherUserId, int likeStatus) {
        final JSONObject resultRequest = new JSONObject();
        try {
            resultRequest.put("otherUserId", getAesEncryptValue(otherUserId));
            resultRequest.put("likeStatus", getAesEncryptValue(String.valueOf(likeStatus)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultRequest.toString();
    }

    public String userBlockToJSONString(String otherUserId) {
        final JSONObject resultRequest = new JSONObject();
        try {
            resultRequest.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultRequest.toString();
    }

    /**
     * Puts the complaint's type, as text, under reportType next to the other user's id. complaint
     * must not be null, since getType is called on it.
     */
    public String userReportToJSONString(ReportBad.Complaint complaint, String otherUserId) {
        final JSONObject resultRequest = new JSONObject();
        try {
            resultRequest.put("reportType", getAesEncryptValue(String.valueOf(complaint.getType())));
            resultRequest.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultRequest.toString();
    }

}
