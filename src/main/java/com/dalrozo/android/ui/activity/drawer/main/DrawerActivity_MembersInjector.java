/*
 * Fills the two presenter fields of a DrawerActivity from two providers: the base-class presenter
 * first, then the drawer presenter. Each injectMembers call asks both providers for a value, so
 * whether instances are shared depends on how the providers were built.
 */
package com.dalrozo.android.ui.activity.drawer.main;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<DrawerMvpPresenter<DrawerMvpView>> drawerMPresenterProvider;

  public DrawerActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<DrawerMvpPresenter<DrawerMvpView>> drawerMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.drawerMPresenterProvider = drawerMPresenterProvider;
  }

  public static MembersInjector<DrawerActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<DrawerMvpPresenter<DrawerMvpView>> drawerMPresenterProvider) {
    return new DrawerActivity_MembersInjector(baseMPresenterProvider, drawerMPresenterProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // The base-class field goes through BaseActivity's own injector, which keeps it apart from the
    // subclass field of the same name.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, drawerMPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain non-private and in this package.
   */
  public static void injectMPresenter(DrawerActivity instance,
      DrawerMvpPresenter<DrawerMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
