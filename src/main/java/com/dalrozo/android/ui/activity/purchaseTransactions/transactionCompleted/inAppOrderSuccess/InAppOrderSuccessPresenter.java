/*
 * Loads the coin balance for the confirmation screen from the purchase history endpoint. The
 * request runs on the io scheduler, and its reply is observed on the UI scheduler. On success, the
 * coins balance passes through getAesDecryptValue to the view. Failures go to the base error
 * handlers under the tag doGetMyPurchaseHistoryApiCall.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Reads the coin balance after a coin purchase.
 */
public class InAppOrderSuccessPresenter<V extends InAppOrderSuccessMvpView> extends BasePresenter<V>
        implements InAppOrderSuccessMvpPresenter<V> {

    @Inject
    public InAppOrderSuccessPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                                      CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onHandleBalance() {
        // Loading is shown before subscribing and hidden on either outcome, but only while the
        // view is still attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doGetMyPurchaseHistoryApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        // Reads data, then balance, then the coins balance field from the reply;
                        // the rest of the purchase history is ignored here.
                        getMvpView().onLoadBalance(getAesDecryptValue(response.getData().getBalance().getCoinsBalance()));
                    } else {
                        handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Any error from the call sends the throwable's message, which may be null, to
                    // the crash handler.
                    handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());
                }));
    }
}
