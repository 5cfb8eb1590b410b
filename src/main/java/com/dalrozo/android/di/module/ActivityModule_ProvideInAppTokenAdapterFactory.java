/*
 * Produces an InAppPurchaseAdapter for Dagger by calling ActivityModule.provideInAppTokenAdapter.
 * That method takes no arguments, so the factory depends on the module alone.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideInAppTokenAdapterFactory implements Factory<InAppPurchaseAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideInAppTokenAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public InAppPurchaseAdapter get() {
        // No instance is kept, so each call asks the module again.
        return provideInAppTokenAdapter(module);
    }

    public static ActivityModule_ProvideInAppTokenAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideInAppTokenAdapterFactory(module);
    }

    public static InAppPurchaseAdapter provideInAppTokenAdapter(ActivityModule instance) {
        // A null adapter from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideInAppTokenAdapter());
    }
}
