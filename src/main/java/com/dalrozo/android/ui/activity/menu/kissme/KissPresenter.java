/*
 * Runs the screen's three network calls through DataManager, each on the io scheduler with results
 * observed on the ui scheduler, and adds every subscription to the shared CompositeDisposable.
 * Results go back to the view through KissMvpView; failed statuses go to handleApiError and thrown
 * errors to handleApiCrash, both tagged with the call name that KissActivity's
 * authorizationSuccessful matches to retry. isPremium reads the stored status directly, without a
 * network call.
 */
package com.dalrozo.android.ui.activity.menu.kissme;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class KissPresenter<V extends KissMvpView> extends BasePresenter<V> implements KissMvpPresenter<V> {
    @Inject
    public KissPresenter(DataManager mDataManager,
                         SchedulerProvider mSchedulerProvider,
                         CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }


    @Override
    public boolean isPremium() {
        // Only a stored status of exactly 1 counts as premium; 0 or any other value returns false.
        return this.getDataManager().getCurrentPremiumStatus() == 1;
    }

    @Override
    public void requestKissList(String modeType) {
        // Called before subscribing, so a view must already be attached when this method runs.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doInteractionsApiCall(modeType)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        // A successful response with no data reaches the view as null, which
                        // KissActivity shows as an empty single-column list.
                        if (response.getData() == null) {
                            getMvpView().onResponseKiss(null);
                        } else {
                            getMvpView().onResponseKiss(response.getData());
                        }
                    } else {
                        handleApiError("doInteractionsApiCall", response.getStatus());
                    }
                    // The loading indicator is hidden only while a view is still attached; on a
                    // failed status it is hidden after handleApiError runs.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doInteractionsApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void getInAppProductBalance(DataManager.ConsumptionType consumptionType) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doGetMyPurchaseHistoryApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        // Both balance fields arrive as encrypted strings, decrypted by
                        // getAesDecryptValue and then turned into a boolean and an int by
                        // CommonUtils.
                        String blurStatus = getAesDecryptValue(response.getData().getBalance().getBlurStatus());
                        String coinsNoGiftBalance = getAesDecryptValue(response.getData().getBalance().getCoinsNoGiftBalance());
                        boolean blurValidateAndConvertBoolean = CommonUtils.validateAndConvertBoolean(blurStatus);
                        int blurValidateAndConvertNumber = CommonUtils.validateAndConvertNumber(coinsNoGiftBalance);
                        getMvpView().isBlurStatus(blurValidateAndConvertBoolean, blurValidateAndConvertNumber);
                    } else {
                        handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                    }
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());
                }));
    }


    @Override
    public void InAppConsumption(DataManager.ConsumptionType consumptionType) {
        // Unlike the other two calls, this one shows no loading indicator; on success
        // executeProcess starts a new balance fetch.
        getCompositeDisposable().add(getDataManager()
                .doSetInAppConsumptionApiCall(consumptionType.getType())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().executeProcess();
                    } else {
                        handleApiError("doSetInAppConsumptionApiCall", response.getStatus());
                    }
                    if (!isViewAttached()) {
                        return;
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    handleApiCrash("doSetInAppConsumptionApiCall", throwable.getMessage());
                }));

    }
}
