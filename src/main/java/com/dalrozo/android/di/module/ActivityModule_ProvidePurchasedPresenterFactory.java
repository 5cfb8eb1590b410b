/*
 * Supplies the SubsOrderSuccessMvpPresenter binding. Each get() pulls a SubsOrderSuccessPresenter
 * from the provider and routes it through ActivityModule.providePurchasedPresenter, and the result
 * is null-checked before return. Apart from the module and provider references, nothing is stored
 * between calls.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Named after providePurchasedPresenter, while every type it handles is a SubsOrderSuccess type,
 * so search by either name when tracing this binding.
 */
public final class ActivityModule_ProvidePurchasedPresenterFactory implements Factory<SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView>> {
    private final ActivityModule module;

    private final Provider<SubsOrderSuccessPresenter<SubsOrderSuccessMvpView>> presenterProvider;

    public ActivityModule_ProvidePurchasedPresenterFactory(ActivityModule module, Provider<SubsOrderSuccessPresenter<SubsOrderSuccessMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView> get() {
        return providePurchasedPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePurchasedPresenterFactory create(ActivityModule module, Provider<SubsOrderSuccessPresenter<SubsOrderSuccessMvpView>> presenterProvider) {
        return new ActivityModule_ProvidePurchasedPresenterFactory(module, presenterProvider);
    }

    public static SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView> providePurchasedPresenter(ActivityModule instance, SubsOrderSuccessPresenter<SubsOrderSuccessMvpView> presenter) {
        // A null result from providePurchasedPresenter throws NullPointerException here, so the
        // injection site never sees a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.providePurchasedPresenter(presenter));
    }
}
