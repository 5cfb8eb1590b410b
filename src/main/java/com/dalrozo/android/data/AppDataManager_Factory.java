/*
 * Dagger factory for AppDataManager that asks each of its three providers for a fresh value on
 * every get call and passes them to the constructor.
 */
package com.dalrozo.android.data;

import android.content.Context;

import com.dalrozo.android.data.network.ApiHelper;
import com.dalrozo.android.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Builds a new AppDataManager on every call; this factory keeps no instance of its own.
   */
  @Override
  public AppDataManager get() {
    return newInstance(contextProvider.get(), apiHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> contextProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppDataManager_Factory(contextProvider, apiHelperProvider, preferencesHelperProvider);
  }

  public static AppDataManager newInstance(Context context, ApiHelper apiHelper,
      PreferencesHelper preferencesHelper) {
    return new AppDataManager(context, apiHelper, preferencesHelper);
  }
}
