/*
 * Binds PreferencesHelper to the result of ApplicationModule.providePreferencesHelper, which is
 * fed an AppPreferencesHelper from its provider. get() and the static helper share that path, and
 * the null check applies on both.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.data.prefs.AppPreferencesHelper;
import com.dalrozo.android.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
    private final ApplicationModule module;

    /**
     * Queried afresh on each get(). This factory stores no helper, so whether preferences are read
     * through one shared instance depends on the provider's scope.
     */
    private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module,
                                              Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        this.module = module;
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    }

    @Override
    public PreferencesHelper get() {
        return providePreferencesHelper(module, appPreferencesHelperProvider.get());
    }

    public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
                                                              Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        return new ApplicationModule_ProvidePreferencesHelperFactory( module, appPreferencesHelperProvider);
    }

    public static PreferencesHelper providePreferencesHelper(ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
        // A null from the module throws NullPointerException rather than handing null to
        // dependents.
        return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(appPreferencesHelper));
    }
}
