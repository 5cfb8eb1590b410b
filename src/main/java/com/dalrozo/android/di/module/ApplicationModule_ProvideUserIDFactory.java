/*
 * Adapts ApplicationModule.provideUserID to Factory<String>. Both get() and the static helper call
 * the module method on each use without caching. The result is checked by
 * Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.dalrozo.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserIDFactory implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideUserIDFactory(ApplicationModule module) {

        this.module = module;
    }

    @Override
    public String get() {
        return provideUserID(module);
    }

    public static ApplicationModule_ProvideUserIDFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideUserIDFactory( module);
    }

    public static String provideUserID(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserID());
    }
}
