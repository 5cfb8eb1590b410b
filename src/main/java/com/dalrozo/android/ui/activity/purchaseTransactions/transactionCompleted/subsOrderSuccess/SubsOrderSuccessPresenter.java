/*
 * Loads premium information from the purchase history endpoint for the membership screen. The
 * reply is observed on the UI scheduler. On success it derives a premium flag from the balance and
 * a start date from the subscription list. Errors go to the base handlers under the tag
 * doGetMyPurchaseHistoryApiCall.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.MyPurchaseHistoryResponse;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads the premium membership the server holds for the user.
 */
public class SubsOrderSuccessPresenter<V extends SubsOrderSuccessMvpView> extends BasePresenter<V>
        implements SubsOrderSuccessMvpPresenter<V> {

    @Inject
    public SubsOrderSuccessPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                                     CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onHandlePremiumInfo() {
        // Loading is shown here and hidden in both callbacks, but hiding is skipped entirely when
        // the view detached before the reply.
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
                        // The list is oldest first, so the last one is the latest subscription.
                        List<MyPurchaseHistoryResponse.Product> subs = response.getData().getSubs();
                        // A null or empty list yields "" without calling getAesDecryptValue.
                        // Otherwise only the final element is used; for example, with three
                        // entries, the creation date at index 2 passes through getAesDecryptValue.
                        String startDate = subs == null || subs.isEmpty() ? ""
                                : getAesDecryptValue(subs.get(subs.size() - 1).getCreationDate());
                        // The value getAesDecryptValue returns for the premium status must equal
                        // the string "1" exactly. Putting the constant first makes a null result
                        // give false instead of an exception.
                        getMvpView().onLoadPremiumInfo(
                                "1".equals(getAesDecryptValue(response.getData().getBalance().getPremiumStatus())), startDate);
                    } else {
                        handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());
                }));
    }
}
