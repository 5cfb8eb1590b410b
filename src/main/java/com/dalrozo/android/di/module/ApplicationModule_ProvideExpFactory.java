/*
 * Adapts ApplicationModule.provideExp to Factory<String>. Every get() calls the module method
 * again with no caching, and checkNotNullFromProvides raises an exception rather than letting a
 * null Exp value into the graph.
 */
package com.dalrozo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideExpFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideExpFactory(ApplicationModule module) {

        this.module = module;
    }

    @Override
    public String get() {
        return provideExp(module);
    }

    public static ApplicationModule_ProvideExpFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideExpFactory( module);
    }

    public static String provideExp(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideExp());
    }
}
