/*
 * Runs the like screen's server calls through DataManager. Each call runs on the io scheduler,
 * delivers its result on the ui scheduler, and joins the shared CompositeDisposable. Server-side
 * failures go to handleApiError and thrown errors to handleApiCrash. Each is tagged with the
 * DataManager method name, the same names the activity's authorizationSuccessful switches on.
 * Results reach the view through onResponseLike, isBlurStatus and executeProcess.
 */
package com.dalrozo.android.ui.activity.menu.like;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LikePresenter <V extends LikeMvpView> extends BasePresenter<V> implements LikeMvpPresenter<V> {

    @Inject
    public LikePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public boolean isPremium() {
        // Premium only when the stored status equals exactly 1; 0 or any other value counts as not
        // premium.
        return getDataManager().getCurrentPremiumStatus() == 1;
    }

    @Override
    public void requestLikeList(String name) {
        // The loader shown here is hidden in both the success and the error branch, but only while
        // the view is still attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doInteractionsApiCall(name)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        // A successful reply without data is passed on as null, which the activity
                        // treats as an empty list.
                        if(response.getData() == null){
                            getMvpView().onResponseLike(null);
                        }else {
                            getMvpView().onResponseLike(response.getData());
                        }
                    } else {
                        handleApiError("doInteractionsApiCall", response.getStatus());
                    }
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) return;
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
                        // Both balance fields are decrypted with getAesDecryptValue before
                        // conversion. The CommonUtils helpers then turn the decrypted text into
                        // the boolean blur flag and the no-gift token count.
                        String blurStatusValue = getAesDecryptValue(response.getData().getBalance().getBlurStatus());
                        String coinsNoGiftValue = getAesDecryptValue(response.getData().getBalance().getCoinsNoGiftBalance());
                        boolean blurStatus = CommonUtils.validateAndConvertBoolean(blurStatusValue);
                        int tokensNoGiftRemaining = CommonUtils.validateAndConvertNumber(coinsNoGiftValue);
                        getMvpView().isBlurStatus(blurStatus, tokensNoGiftRemaining);
                    } else {
                        handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                    }
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void InAppConsumption(DataManager.ConsumptionType consumptionType) {
        // The server receives consumptionType.getType(), and no loader is shown or hidden for this
        // call.
        getCompositeDisposable().add(getDataManager().doSetInAppConsumptionApiCall(consumptionType.getType())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        // Success tells the view to refresh, which in LikeActivity refetches the
                        // balance and then the list.
                        getMvpView().executeProcess();
                    } else {
                        handleApiError("doSetInAppConsumptionApiCall", response.getStatus());
                    }
                    if (!isViewAttached()) return;
                }, throwable -> {
                    if (!isViewAttached()) return;
                    System.out.println(throwable.getMessage());
                    handleApiCrash("doSetInAppConsumptionApiCall", throwable.getMessage());
                }));
    }
}
