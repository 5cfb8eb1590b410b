/*
 * Exposes a TransactionHistoryPresenter as a TransactionHistoryMvpPresenter. get() takes the
 * concrete presenter from its provider, passes it to
 * ActivityModule.provideMyPurchaseHistoryPresenter and returns that result. The factory stores
 * only the module and the provider, so each call repeats both steps and any reuse of one presenter
 * object depends on the provider.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyPurchaseHistoryPresenterFactory implements Factory<TransactionHistoryMvpPresenter<TransactionHistoryMvpView>> {
    private final ActivityModule module;

    /**
     * Read only inside get(), so creating the factory builds no presenter.
     */
    private final Provider<TransactionHistoryPresenter<TransactionHistoryMvpView>> presenterProvider;

    public ActivityModule_ProvideMyPurchaseHistoryPresenterFactory(ActivityModule module, Provider<TransactionHistoryPresenter<TransactionHistoryMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TransactionHistoryMvpPresenter<TransactionHistoryMvpView> get() {
        // The presenter is obtained before the module method runs, because that method takes it as
        // its argument.
        return provideMyPurchaseHistoryPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideMyPurchaseHistoryPresenterFactory create(ActivityModule module, Provider<TransactionHistoryPresenter<TransactionHistoryMvpView>> presenterProvider) {
        return new ActivityModule_ProvideMyPurchaseHistoryPresenterFactory(module, presenterProvider);
    }

    public static TransactionHistoryMvpPresenter<TransactionHistoryMvpView> provideMyPurchaseHistoryPresenter(ActivityModule instance, TransactionHistoryPresenter<TransactionHistoryMvpView> presenter) {
        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMyPurchaseHistoryPresenter(presenter));
    }
}
