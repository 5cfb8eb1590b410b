/*
 * Adapts ApplicationModule.provideRefreshToken to Factory<String>. Both get() and the static
 * helper invoke the module method on every use without caching. The result is passed through
 * Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.dalrozo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRefreshTokenFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideRefreshTokenFactory(ApplicationModule module) {

        this.module = module;
    }

    @Override
    public String get() {
        return provideRefreshToken(module);
    }

    public static ApplicationModule_ProvideRefreshTokenFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideRefreshTokenFactory( module);
    }

    public static String provideRefreshToken(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRefreshToken());
    }
}
