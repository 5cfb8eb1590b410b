/*
 * Binds InAppOrderSuccessMvpPresenter for Dagger. get() pulls a concrete
 * InAppOrderSuccessPresenter from its provider and hands it to
 * ActivityModule.provideInAppPurchasedPresenter, whose result is returned as the interface type.
 * The factory holds only the module and the provider, so every call repeats both steps.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInAppPurchasedPresenterFactory implements Factory<InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView>> {
    private final ActivityModule module;

    /**
     * Source of the concrete presenter; it is queried only when get() runs, not at construction.
     */
    private final Provider<InAppOrderSuccessPresenter<InAppOrderSuccessMvpView>> presenterProvider;

    public ActivityModule_ProvideInAppPurchasedPresenterFactory(ActivityModule module, Provider<InAppOrderSuccessPresenter<InAppOrderSuccessMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView> get() {
        // The provider is called first, so any failure while building the presenter surfaces
        // before the module method is reached.
        return provideInAppPurchasedPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideInAppPurchasedPresenterFactory create(ActivityModule module, Provider<InAppOrderSuccessPresenter<InAppOrderSuccessMvpView>> presenterProvider) {
        return new ActivityModule_ProvideInAppPurchasedPresenterFactory(module, presenterProvider);
    }

    public static InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView> provideInAppPurchasedPresenter(ActivityModule instance, InAppOrderSuccessPresenter<InAppOrderSuccessMvpView> presenter) {
        // Preconditions rejects a null from the module method with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchasedPresenter(presenter));
    }
}
