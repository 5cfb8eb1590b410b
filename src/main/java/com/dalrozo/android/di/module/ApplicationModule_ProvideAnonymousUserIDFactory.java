/*
 * Adapts ApplicationModule.provideAnonymousUserID to Factory<String>. Both get() and the static
 * helper call the module method on every use without caching. The result passes through
 * Preconditions.checkNotNullFromProvides, which throws instead of returning null.
 */
package com.dalrozo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAnonymousUserIDFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideAnonymousUserIDFactory(ApplicationModule module) {

        this.module = module;
    }

    @Override
    public String get() {
        return provideAnonymousUserID(module);
    }

    public static ApplicationModule_ProvideAnonymousUserIDFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideAnonymousUserIDFactory( module);
    }

    public static String provideAnonymousUserID(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnonymousUserID());
    }
}
