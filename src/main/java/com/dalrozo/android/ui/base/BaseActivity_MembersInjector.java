/*
 * Dagger members injector for BaseActivity: each injectMembers call takes one presenter from the
 * provider and writes it directly into mPresenter, so that field has to stay visible to this
 * package.
 */
package com.dalrozo.android.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider) {
    return new BaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BaseActivity instance,
      BaseMvpPresenter<BaseMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
