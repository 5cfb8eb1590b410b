/*
 * Dagger factory that builds an ApiHeader from its protected and public header parts, each pulled
 * from its own Provider.
 */
package com.dalrozo.android.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider;

  private final Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider;

  public ApiHeader_Factory(Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider,
      Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider) {
    this.protectedApiHeaderProvider = protectedApiHeaderProvider;
    this.publicApiHeaderProvider = publicApiHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    // Returns a new ApiHeader on every call and asks both providers again each time, so any
    // caching depends on how those providers are bound.
    return newInstance(protectedApiHeaderProvider.get(), publicApiHeaderProvider.get());
  }

  public static ApiHeader_Factory create(
      Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider,
      Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider) {
    return new ApiHeader_Factory(protectedApiHeaderProvider, publicApiHeaderProvider);
  }

  /**
   * Static builder used by get; a caller that already holds both header parts can make an
   * ApiHeader without the providers.
   */
  public static ApiHeader newInstance(ApiHeader.ProtectedApiHeader protectedApiHeader,
      ApiHeader.PublicApiHeader publicApiHeader) {
    return new ApiHeader(protectedApiHeader, publicApiHeader);
  }
}
