/*
 * Provides a SubsPurchaseMvpPresenter to Dagger. It takes a concrete SubsPurchasePresenter from
 * its provider, passes it to ActivityModule.providePayPresenter and returns the result. The method
 * name and the subscription types differ, so match on the types when tracing this binding.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePayPresenterFactory implements Factory<SubsPurchaseMvpPresenter<SubsPurchaseMvpView>> {
    private final ActivityModule module;

    /**
     * Queried once per get() call; the factory keeps no presenter.
     */
    private final Provider<SubsPurchasePresenter<SubsPurchaseMvpView>> presenterProvider;

    public ActivityModule_ProvidePayPresenterFactory(ActivityModule module, Provider<SubsPurchasePresenter<SubsPurchaseMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SubsPurchaseMvpPresenter<SubsPurchaseMvpView> get() {
        // The presenter is obtained first, since the module method takes it as input.
        return providePayPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePayPresenterFactory create(ActivityModule module, Provider<SubsPurchasePresenter<SubsPurchaseMvpView>> presenterProvider) {
        return new ActivityModule_ProvidePayPresenterFactory(module, presenterProvider);
    }

    public static SubsPurchaseMvpPresenter<SubsPurchaseMvpView> providePayPresenter(ActivityModule instance, SubsPurchasePresenter<SubsPurchaseMvpView> presenter) {
        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePayPresenter(presenter));
    }
}
