package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferPresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter for the discounted coin packs. A paid purchase is reported to the backend as the
 * one-off special offer's is, then the analytics event is sent and the view moves to the success
 * screen.
 */
public class InAppPurchaseSpecialOffersPresenter<V extends InAppPurchaseSpecialOffersMvpView> extends InAppPurchaseSpecialOneOfferPresenter<V>
        implements InAppPurchaseSpecialOffersMvpPresenter<V> {

    @Inject
    public InAppPurchaseSpecialOffersPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                                               CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
