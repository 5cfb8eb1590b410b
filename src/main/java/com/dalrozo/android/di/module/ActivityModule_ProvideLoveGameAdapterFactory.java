/*
 * Creates a LoveGameAdapter for Dagger by calling ActivityModule.provideLoveGameAdapter, which
 * takes no arguments; the module is the only state held.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.lovegame.adapter.LoveGameAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLoveGameAdapterFactory implements Factory<LoveGameAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideLoveGameAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public LoveGameAdapter get() {
        // Nothing is stored between calls, so each call reaches the module.
        return provideLoveGameAdapter(module);
    }

    public static ActivityModule_ProvideLoveGameAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideLoveGameAdapterFactory(module);
    }

    public static LoveGameAdapter provideLoveGameAdapter(ActivityModule instance) {
        // Preconditions fails with a NullPointerException on a null result.
        return Preconditions.checkNotNullFromProvides(instance.provideLoveGameAdapter());
    }
}
