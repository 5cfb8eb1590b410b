/*
 * Dagger factory for ApiHeader.PublicApiHeader, built from two String providers: the authorization
 * value and the user id.
 */
package com.dalrozo.android.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_PublicApiHeader_Factory implements Factory<ApiHeader.PublicApiHeader> {
  private final Provider<String> authorizationProvider;

  private final Provider<String> userIdProvider;

  public ApiHeader_PublicApiHeader_Factory(Provider<String> authorizationProvider,
      Provider<String> userIdProvider) {
    this.authorizationProvider = authorizationProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ApiHeader.PublicApiHeader get() {
    // Both strings are read from their providers on every call, so each PublicApiHeader holds
    // their values at that moment; the argument order is authorization, then user id.
    return newInstance(authorizationProvider.get(), userIdProvider.get());
  }

  public static ApiHeader_PublicApiHeader_Factory create(
      Provider<String> authorizationProvider, Provider<String> userIdProvider) {
    return new ApiHeader_PublicApiHeader_Factory(authorizationProvider, userIdProvider);
  }

  public static ApiHeader.PublicApiHeader newInstance(String Authorization, String UserId) {
    return new ApiHeader.PublicApiHeader(Authorization, UserId);
  }
}
