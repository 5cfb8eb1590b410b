/*
 * Supplies a TransactionHistoryAdapter by calling ActivityModule.provideMyPurchaseHistoryAdapter,
 * which takes no arguments. The factory's only state is the module reference.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMyPurchaseHistoryAdapterFactory implements Factory<TransactionHistoryAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideMyPurchaseHistoryAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public TransactionHistoryAdapter get() {
        // Nothing is cached here, so each call asks the module again.
        return provideMyPurchaseHistoryAdapter(module);
    }

    public static ActivityModule_ProvideMyPurchaseHistoryAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideMyPurchaseHistoryAdapterFactory(module);
    }

    public static TransactionHistoryAdapter provideMyPurchaseHistoryAdapter(ActivityModule instance) {
        // Preconditions throws a NullPointerException when the module returns null, so the adapter
        // handed out is never null.
        return Preconditions.checkNotNullFromProvides(instance.provideMyPurchaseHistoryAdapter());
    }
}
