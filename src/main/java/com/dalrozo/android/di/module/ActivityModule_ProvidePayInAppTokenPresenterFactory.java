/*
 * Binds InAppPurchaseMvpPresenter for Dagger. get() fetches a concrete InAppPurchasePresenter from
 * its provider and returns what ActivityModule.providePayInAppTokenPresenter makes of it. Only the
 * module and the provider are stored, so each call repeats both steps.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePayInAppTokenPresenterFactory implements Factory<InAppPurchaseMvpPresenter<InAppPurchaseMvpView>> {
    private final ActivityModule module;

    /**
     * Consulted only inside get(); creating the factory never touches it.
     */
    private final Provider<InAppPurchasePresenter<InAppPurchaseMvpView>> presenterProvider;

    public ActivityModule_ProvidePayInAppTokenPresenterFactory(ActivityModule module, Provider<InAppPurchasePresenter<InAppPurchaseMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public InAppPurchaseMvpPresenter<InAppPurchaseMvpView> get() {
        return providePayInAppTokenPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePayInAppTokenPresenterFactory create(ActivityModule module, Provider<InAppPurchasePresenter<InAppPurchaseMvpView>> presenterProvider) {
        // Static wrapper around the constructor that only records its two arguments.
        return new ActivityModule_ProvidePayInAppTokenPresenterFactory(module, presenterProvider);
    }

    public static InAppPurchaseMvpPresenter<InAppPurchaseMvpView> providePayInAppTokenPresenter(ActivityModule instance, InAppPurchasePresenter<InAppPurchaseMvpView> presenter) {
        // Throws a NullPointerException when the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePayInAppTokenPresenter(presenter));
    }
}
