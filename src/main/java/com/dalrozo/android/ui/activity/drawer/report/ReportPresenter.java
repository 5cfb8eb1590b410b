/*
 * Validates and sends a report: onHandleSendReport rejects blank text, builds the JSON body with
 * reportToJSONString and runs the API call on the io scheduler, handling the result on the ui
 * scheduler.
 */
package com.dalrozo.android.ui.activity.drawer.report;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPresenter<V extends ReportMvpView> extends BasePresenter<V> implements ReportMvpPresenter<V> {

    @Inject
    public ReportPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onHandleSendReport(String otherUserId, int title, String message) {
        // Whitespace only counts as empty: "   " shows report_empty_message and no request is
        // made.
        if (message == null || message.trim().isEmpty()) {
            getMvpView().onError(R.string.report_empty_message);
            return;
        }
        getMvpView().showLoading();
        // The message is trimmed before encoding, so "  hi " goes out as "hi"; the disposable
        // joins the shared container.
        getCompositeDisposable().add(getDataManager().doSetReportApiCall(reportToJSONString(otherUserId, title, message.trim()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The view may have detached while the call ran, so results arriving after
                    // that are dropped.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onReportSent();
                    } else {
                        // The endpoint name lets the activity repeat this send in
                        // authorizationSuccessful.
                        handleApiError("doSetReportApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doSetReportApiCall", throwable.getMessage());
                }));
    }

    /**
     * Each value passes through getAesEncryptValue, and title goes in as text, so index 2 is sent
     * as the encoded "2".
     */
    public String reportToJSONString(String otherUserId, int title, String message) {
        JSONObject postDataParams = new JSONObject();
        try {
            postDataParams.put("otherUserId", getAesEncryptValue(otherUserId));
            postDataParams.put("title", getAesEncryptValue(String.valueOf(title)));
            postDataParams.put("message", getAesEncryptValue(message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postDataParams.toString();
    }
}
