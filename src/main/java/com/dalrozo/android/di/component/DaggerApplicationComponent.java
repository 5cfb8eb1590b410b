/*
 * Implements ApplicationComponent by wiring ApplicationModule's provide methods and the data
 * classes' factories into a graph of Providers. A caller gets a Builder from builder(), passes an
 * ApplicationModule and calls build(); the constructor then runs initialize once to create every
 * provider. Bindings wrapped in DoubleCheck are created on the first get() and reused afterwards,
 * which makes the DataManager, ApiHelper, PreferencesHelper and ApiHeader single instances per
 * component. The Context, token and id Strings and the preference name are fetched from the module
 * again on each request.
 */
package com.dalrozo.android.di.component;

import android.app.Application;
import android.content.Context;

import com.dalrozo.android.MainApplication;
import com.dalrozo.android.MainApplication_MembersInjector;
import com.dalrozo.android.data.AppDataManager;
import com.dalrozo.android.data.AppDataManager_Factory;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.ApiHeader;
import com.dalrozo.android.data.network.ApiHeader_Factory;
import com.dalrozo.android.data.network.ApiHeader_PublicApiHeader_Factory;
import com.dalrozo.android.data.network.ApiHelper;
import com.dalrozo.android.data.network.AppApiHelper;
import com.dalrozo.android.data.network.AppApiHelper_Factory;
import com.dalrozo.android.data.prefs.AppPreferencesHelper;
import com.dalrozo.android.data.prefs.AppPreferencesHelper_Factory;
import com.dalrozo.android.data.prefs.PreferencesHelper;
import com.dalrozo.android.di.module.ApplicationModule;
import com.dalrozo.android.di.module.ApplicationModule_ProvideAccessTokenFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvideAnonymousUserIDFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvideApplicationFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvideContextFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvideProtectedApiHeaderFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvideRefreshTokenFactory;
import com.dalrozo.android.di.module.ApplicationModule_ProvideUserIDFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {

    // Private, so instances exist only through builder(); the class itself holds no state.
    private DaggerApplicationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module fails here with a NullPointerException rather than later inside a
            // factory.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public ApplicationComponent build() {
            // Throws IllegalStateException if applicationModule(...) was never called, because
            // every provider needs the module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new ApplicationComponentImpl(applicationModule);
        }
    }

    // One instance is one component, so two built components hold separate cached singletons.
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationModule applicationModule;

        private final ApplicationComponentImpl applicationComponentImpl = this;

        private Provider<Context> provideContextProvider;

        private Provider<AppDataManager> appDataManagerProvider;

        private Provider<String> provideUserIDProvider;

        private Provider<String> provideAnonymousUserIDProvider;

        private Provider<String> provideAccessTokenProvider;

        private Provider<String> provideRefreshTokenProvider;

        private Provider<ApiHeader.ProtectedApiHeader> provideProtectedApiHeaderProvider;

        private Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider;

        private Provider<ApiHeader> apiHeaderProvider;

        private Provider<AppApiHelper> appApiHelperProvider;

        private Provider<ApiHelper> provideApiHelperProvider;

        private Provider<String> providePreferenceNameProvider;

        private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

        private Provider<PreferencesHelper> providePreferencesHelperProvider;

        private Provider<DataManager> provideDataManagerProvider;

        private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
            this.applicationModule = applicationModuleParam;
            initialize(applicationModuleParam);

        }

        /**
         * Provider fields are assigned here in dependency order, not declaration order. Each field
         * must be set before any factory that takes it is created, because the factory receives
         * the field's value at that moment.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationModule applicationModuleParam) {
            this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);

            // The token and id providers are unscoped, so every get() calls the module method
            // again and returns whatever it yields at that call.
            this.provideAccessTokenProvider = ApplicationModule_ProvideAccessTokenFactory.create(applicationModuleParam);
            this.provideRefreshTokenProvider = ApplicationModule_ProvideRefreshTokenFactory.create(applicationModuleParam);
            this.provideUserIDProvider = ApplicationModule_ProvideUserIDFactory.create(applicationModuleParam);
            this.provideAnonymousUserIDProvider = ApplicationModule_ProvideAnonymousUserIDFactory.create(applicationModuleParam);

            // The protected header is built once, on its first request, from the four token and id
            // providers, and is then cached.
            this.provideProtectedApiHeaderProvider = DoubleCheck.provider(ApplicationModule_ProvideProtectedApiHeaderFactory.create(applicationModuleParam, this.provideAccessTokenProvider, this.provideRefreshTokenProvider, this.provideUserIDProvider, this.provideAnonymousUserIDProvider));

            // The public header is unscoped itself, but here it is reached only through
            // apiHeaderProvider, which caches the ApiHeader that holds it.
            this.publicApiHeaderProvider = ApiHeader_PublicApiHeader_Factory.create(provideAccessTokenProvider, provideUserIDProvider);

            this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create(provideProtectedApiHeaderProvider, publicApiHeaderProvider));

            this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider));

            // AppApiHelper and the ApiHelper the module returns for it are both cached, so every
            // consumer of ApiHelper shares one object built on the one ApiHeader.
            this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, appApiHelperProvider));


            this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
            // Built from the Context and the module's preference name; caching both this layer and
            // the PreferencesHelper layer keeps one preferences object per component.
            this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
            this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModuleParam, appPreferencesHelperProvider));
            // Must come after the API and preferences providers, because AppDataManager's factory
            // takes all three; moved above them, it would receive null providers.
            this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, provideApiHelperProvider, providePreferencesHelperProvider));
            this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
        }

        @Override
        public void inject(MainApplication app) {
            injectMainApplication(app);
        }

        @Override
        public Context context() {
            // Calls the module directly rather than provideContextProvider, so each context() call
            // reaches ApplicationModule's provide method.
            return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
        }

        @Override
        public Application application() {
            return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
        }

        @Override
        public DataManager getDataManager() {
            // The first call builds the whole chain: DataManager from AppDataManager, which takes
            // the Context, the ApiHelper (AppApiHelper, ApiHeader and both headers) and the
            // PreferencesHelper (AppPreferencesHelper, Context and name). Later calls return that
            // same object.
            return provideDataManagerProvider.get();
        }

        private MainApplication injectMainApplication(MainApplication instance) {
            // Sets MainApplication's manager member to the same cached DataManager that
            // getDataManager() returns.
            MainApplication_MembersInjector.injectManager(instance, provideDataManagerProvider.get());
            return instance;
        }
    }
}
