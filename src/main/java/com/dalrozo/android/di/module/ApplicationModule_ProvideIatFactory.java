/*
 * Adapts ApplicationModule.provideIat to Factory<String>. Every get() calls the module method
 * again with no caching, and checkNotNullFromProvides raises an exception rather than letting a
 * null Iat value into the graph.
 */
package com.dalrozo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideIatFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideIatFactory(ApplicationModule module) {

        this.module = module;
    }

    @Override
    public String get() {
        return provideIat(module);
    }

    public static ApplicationModule_ProvideIatFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideIatFactory( module);
    }

    public static String provideIat(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideIat());
    }
}
