/*
 * Dagger members injector for MainApplication: each injectMembers call takes a DataManager from
 * the provider and writes it into the application's package-private manager field.
 */
package com.dalrozo.android;

import com.dalrozo.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<DataManager> managerProvider;

  public MainApplication_MembersInjector(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MainApplication> create(Provider<DataManager> managerProvider) {
    return new MainApplication_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectManager(instance, managerProvider.get());
  }

  /**
   * Static so a component can set the field directly; it compiles only because this class shares
   * MainApplication's package and the field is not private.
   */
  public static void injectManager(MainApplication instance, DataManager manager) {
    instance.manager = manager;
  }
}
