/*
 * Supplies an InAppPurchaseSpecialOffersMvpPresenter to Dagger. get() draws a concrete
 * InAppPurchaseSpecialOffersPresenter from its provider, passes it to
 * ActivityModule.providePayInAppAllDiscountedTokenPresenter and returns that method's result. The
 * method name and the presenter type differ, so a search for one will not find the other. Nothing
 * is cached, and each call repeats both steps.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePayInAppAllDiscountedTokenPresenterFactory implements Factory<InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView>> {
    private final ActivityModule module;

    /**
     * Source of the concrete special-offers presenter, asked only when get() runs.
     */
    private final Provider<InAppPurchaseSpecialOffersPresenter<InAppPurchaseSpecialOffersMvpView>> presenterProvider;

    public ActivityModule_ProvidePayInAppAllDiscountedTokenPresenterFactory(ActivityModule module, Provider<InAppPurchaseSpecialOffersPresenter<InAppPurchaseSpecialOffersMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView> get() {
        return providePayInAppAllDiscountedTokenPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePayInAppAllDiscountedTokenPresenterFactory create(ActivityModule module, Provider<InAppPurchaseSpecialOffersPresenter<InAppPurchaseSpecialOffersMvpView>> presenterProvider) {
        // Only stores the module and the provider; no presenter exists until get() is called.
        return new ActivityModule_ProvidePayInAppAllDiscountedTokenPresenterFactory(module, presenterProvider);
    }

    public static InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView> providePayInAppAllDiscountedTokenPresenter(ActivityModule instance, InAppPurchaseSpecialOffersPresenter<InAppPurchaseSpecialOffersMvpView> presenter) {
        // A null from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePayInAppAllDiscountedTokenPresenter(presenter));
    }
}
