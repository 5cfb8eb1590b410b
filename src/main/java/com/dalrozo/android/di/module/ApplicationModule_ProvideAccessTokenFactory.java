/*
 * Supplies a String binding by calling ApplicationModule.provideAccessToken on every get().
 * Nothing is cached, so each get() reflects whatever the module returns at that moment.
 */
package com.dalrozo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAccessTokenFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideAccessTokenFactory(ApplicationModule module) {

        this.module = module;
    }

    @Override
    public String get() {
        return provideAccessToken(module);
    }

    public static ApplicationModule_ProvideAccessTokenFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideAccessTokenFactory( module);
    }

    public static String provideAccessToken(ApplicationModule instance) {
        // If the module returns null, this throws NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(instance.provideAccessToken());
    }
}
