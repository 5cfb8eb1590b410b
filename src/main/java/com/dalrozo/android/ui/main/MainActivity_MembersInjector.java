/*
 * Dagger members injector for MainActivity. It fills two presenter fields: the base-class
 * presenter through BaseActivity_MembersInjector, then MainActivity's own mPresenter. Each
 * injectMembers call draws a value from each provider.
 */
package com.dalrozo.android.ui.main;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Warnings are suppressed for the generic presenter and provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider2;

  public MainActivity_MembersInjector(Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider2) {
    return new MainActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set first, then the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  public static void injectMPresenter(MainActivity instance,
      MainMvpPresenter<MainMvpView> mPresenter) {
    // Writes the field directly, which works because mPresenter is package-private and this class
    // shares its package.
    instance.mPresenter = mPresenter;
  }
}
