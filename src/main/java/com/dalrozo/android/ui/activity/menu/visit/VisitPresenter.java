/*
 * Presenter for the visitor screen. It fetches the visitors interaction list on the io scheduler
 * and hands it to the view on the UI scheduler. It reports premium status from the locally held
 * value.
 */
package com.dalrozo.android.ui.activity.menu.visit;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VisitPresenter<V extends VisitMvpView> extends BasePresenter<V> implements VisitMvpPresenter<V> {

    @Inject
    public VisitPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public boolean isPremium() {
        // Only a stored status of exactly 1 counts as premium; 0 or any other value gives false.
        return getDataManager().getCurrentPremiumStatus() == 1;
    }

    @Override
    public void requestVisitList() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doInteractionsApiCall("visitors")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A reply that arrives after detach is dropped, hideLoading included, because
                    // the view is gone.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onResponseVisit(response.getData());
                    } else {
                        // The tag doInteractionsApiCall is the string VisitActivity matches to
                        // repeat this request after reauthorization.
                        handleApiError("doInteractionsApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doInteractionsApiCall", throwable.getMessage());
                }));
    }
}
