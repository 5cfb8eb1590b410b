/*
 * Adapts ApplicationModule.provideProtectedApiHeader to Factory<ApiHeader.ProtectedApiHeader> and
 * holds one Provider for each qualified string the header needs. On each get() it pulls a fresh
 * value from all four providers and passes them, with the module, to the static helper. It then
 * returns the null-checked header. The factory caches nothing, so each get() builds a new header.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.data.network.ApiHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProtectedApiHeaderFactory implements Factory<ApiHeader.ProtectedApiHeader> {
    private final ApplicationModule module;
    /**
     * The providers must arrive in constructor order: access token, refresh token, user ID,
     * anonymous user ID. All four are Provider<String>, so the compiler cannot catch a swapped
     * pair.
     */
    private final Provider<String> accessTokenProvider;

    private final Provider<String> refreshTokenProvider;

    private final Provider<String> userIdProvider;

    private final Provider<String> anonymousUserIDProvider;

    public ApplicationModule_ProvideProtectedApiHeaderFactory(ApplicationModule module,
                                                              Provider<String> accessTokenProvider,
                                                              Provider<String> refreshTokenProvider,
                                                              Provider<String> userIdProvider,
                                                              Provider<String> anonymousUserIDProvider) {
        this.module = module;
        this.accessTokenProvider = accessTokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.userIdProvider = userIdProvider;
        this.anonymousUserIDProvider = anonymousUserIDProvider;
    }

    @Override
    public ApiHeader.ProtectedApiHeader get() {
        // Java evaluates arguments left to right, so accessTokenProvider.get() runs first and
        // anonymousUserIDProvider.get() runs last.
        return provideProtectedApiHeader(module, accessTokenProvider.get(),refreshTokenProvider.get(),userIdProvider.get(),anonymousUserIDProvider.get());
    }

    public static ApplicationModule_ProvideProtectedApiHeaderFactory create(ApplicationModule module,
                                                                            Provider<String> accessTokenProvider,
                                                                            Provider<String> refreshTokenProvider,
                                                                            Provider<String> userIdProvider,
                                                                            Provider<String> anonymousUserIDProvider) {
        return new ApplicationModule_ProvideProtectedApiHeaderFactory( module, accessTokenProvider,refreshTokenProvider,userIdProvider, anonymousUserIDProvider);
    }

    public static ApiHeader.ProtectedApiHeader provideProtectedApiHeader(ApplicationModule instance, String accessToken,String refreshToken,String userId,String anonymousUserID) {
        // If the module returns null, checkNotNullFromProvides throws, so callers never receive a
        // null header.
        return Preconditions.checkNotNullFromProvides(instance.provideProtectedApiHeader(accessToken, refreshToken,userId,anonymousUserID));
    }
}
