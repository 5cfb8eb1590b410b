/*
 * Supplies an InteractionAdapter by delegating to ActivityModule.provideInteractionAdapter, which
 * takes no arguments; the factory stores only the module instance.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.adapter.InteractionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideInteractionAdapterFactory implements Factory<InteractionAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideInteractionAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public InteractionAdapter get() {
        // The factory caches nothing, so every call goes back to the module.
        return provideInteractionAdapter(module);
    }

    public static ActivityModule_ProvideInteractionAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideInteractionAdapterFactory(module);
    }

    public static InteractionAdapter provideInteractionAdapter(ActivityModule instance) {
        // Preconditions throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideInteractionAdapter());
    }
}
