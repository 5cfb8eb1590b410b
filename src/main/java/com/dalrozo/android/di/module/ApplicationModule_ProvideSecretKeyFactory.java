/*
 * Adapts ApplicationModule.provideSecretKey to Factory<String>. Both get() and the static helper
 * invoke the module method on every use, with no caching. The result is passed through
 * Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.dalrozo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSecretKeyFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideSecretKeyFactory(ApplicationModule module) {

        this.module = module;
    }

    @Override
    public String get() {
        return provideSecretKey(module);
    }

    public static ApplicationModule_ProvideSecretKeyFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideSecretKeyFactory( module);
    }

    public static String provideSecretKey(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSecretKey());
    }
}
