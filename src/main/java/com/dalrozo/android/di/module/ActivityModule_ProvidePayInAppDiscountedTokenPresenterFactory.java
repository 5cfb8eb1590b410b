/*
 * Supplies an InAppPurchaseSpecialOneOfferMvpPresenter to Dagger. get() takes a concrete
 * InAppPurchaseSpecialOneOfferPresenter from its provider, hands it to
 * ActivityModule.providePayInAppDiscountedTokenPresenter and returns the result. The module method
 * is named for discounted tokens, while the types are named for one special offer, so match on the
 * types rather than the method name when tracing this binding. The factory keeps only the module
 * and the provider.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePayInAppDiscountedTokenPresenterFactory implements Factory<InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView>> {
    private final ActivityModule module;

    /**
     * Asked for the concrete presenter on every get(); the factory holds no copy.
     */
    private final Provider<InAppPurchaseSpecialOneOfferPresenter<InAppPurchaseSpecialOneOfferMvpView>> presenterProvider;

    public ActivityModule_ProvidePayInAppDiscountedTokenPresenterFactory(ActivityModule module, Provider<InAppPurchaseSpecialOneOfferPresenter<InAppPurchaseSpecialOneOfferMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView> get() {
        // The presenter is fetched before the module call, which takes it as its argument.
        return providePayInAppDiscountedTokenPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePayInAppDiscountedTokenPresenterFactory create(ActivityModule module, Provider<InAppPurchaseSpecialOneOfferPresenter<InAppPurchaseSpecialOneOfferMvpView>> presenterProvider) {
        return new ActivityModule_ProvidePayInAppDiscountedTokenPresenterFactory(module, presenterProvider);
    }

    public static InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView> providePayInAppDiscountedTokenPresenter(ActivityModule instance, InAppPurchaseSpecialOneOfferPresenter<InAppPurchaseSpecialOneOfferMvpView> presenter) {
        // Preconditions throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePayInAppDiscountedTokenPresenter(presenter));
    }
}
