/*
 * Dagger members injector for AccountsUpdateActivity: injectMembers sets the base activity's
 * presenter, then the screen's mPresenter, each from its own provider. The static injectMPresenter
 * assigns the package-private field directly from the same package.
 */
package com.dalrozo.android.ui.activity.user.update.accounts;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsUpdateActivity_MembersInjector implements MembersInjector<AccountsUpdateActivity> {
  /**
   * Provider for the field declared on BaseActivity, typed to the base view.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<AccountsUpdateMvpPresenter<AccountsUpdateMvpView>> accountsUpdateMPresenterProvider;

  public AccountsUpdateActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<AccountsUpdateMvpPresenter<AccountsUpdateMvpView>> accountsUpdateMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.accountsUpdateMPresenterProvider = accountsUpdateMPresenterProvider;
  }

  public static MembersInjector<AccountsUpdateActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<AccountsUpdateMvpPresenter<AccountsUpdateMvpView>> accountsUpdateMPresenterProvider) {
    return new AccountsUpdateActivity_MembersInjector(baseMPresenterProvider, accountsUpdateMPresenterProvider);
  }

  @Override
  public void injectMembers(AccountsUpdateActivity instance) {
    // Both fields are filled, base first, before injectMembers returns, and each provider is asked
    // once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, accountsUpdateMPresenterProvider.get());
  }

  public static void injectMPresenter(AccountsUpdateActivity instance,
      AccountsUpdateMvpPresenter<AccountsUpdateMvpView> mPresenter) {
    // Assigns whatever the provider gave, null included; attachPresenter then calls onAttach on
    // it.
    instance.mPresenter = mPresenter;
  }
}
