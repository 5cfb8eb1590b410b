/*
 * Fills the two presenter fields of a HelpActivity from two providers: the base-class presenter
 * first, then the help presenter. Each injectMembers call asks both providers for a value, so
 * whether instances are shared depends on how the providers were built.
 */
package com.dalrozo.android.ui.activity.drawer.help;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<HelpMvpPresenter<HelpMvpView>> helpMPresenterProvider;

  public HelpActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<HelpMvpPresenter<HelpMvpView>> helpMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.helpMPresenterProvider = helpMPresenterProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<HelpMvpPresenter<HelpMvpView>> helpMPresenterProvider) {
    return new HelpActivity_MembersInjector(baseMPresenterProvider, helpMPresenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // The base-class field is set through BaseActivity's own injector, which keeps the two fields
    // apart even though both are named mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, helpMPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and in this package.
   */
  public static void injectMPresenter(HelpActivity instance,
      HelpMvpPresenter<HelpMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
