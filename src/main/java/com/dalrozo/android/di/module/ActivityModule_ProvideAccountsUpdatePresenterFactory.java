/*
 * Yields the accounts-update presenter typed as AccountsUpdateMvpPresenter. The factory keeps an
 * ActivityModule and a provider of the concrete AccountsUpdatePresenter. On get(), it fetches a
 * concrete presenter from the provider, passes it to the module's provideAccountsUpdatePresenter,
 * and returns that value once a non-null check passes. The static helpers allow building the
 * factory or running the module step directly.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccountsUpdatePresenterFactory implements Factory<AccountsUpdateMvpPresenter<AccountsUpdateMvpView>> {
    private final ActivityModule module;

    private final Provider<AccountsUpdatePresenter<AccountsUpdateMvpView>> presenterProvider;

    public ActivityModule_ProvideAccountsUpdatePresenterFactory(ActivityModule module, Provider<AccountsUpdatePresenter<AccountsUpdateMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AccountsUpdateMvpPresenter<AccountsUpdateMvpView> get() {
        // No instance is remembered between calls; each get() goes back to presenterProvider,
        // whose binding decides whether the same presenter comes back.
        return provideAccountsUpdatePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideAccountsUpdatePresenterFactory create(ActivityModule module, Provider<AccountsUpdatePresenter<AccountsUpdateMvpView>> presenterProvider) {
        return new ActivityModule_ProvideAccountsUpdatePresenterFactory(module, presenterProvider);
    }

    public static AccountsUpdateMvpPresenter<AccountsUpdateMvpView> provideAccountsUpdatePresenter(ActivityModule instance, AccountsUpdatePresenter<AccountsUpdateMvpView> presenter) {
        // If the module method returns null, checkNotNullFromProvides throws NullPointerException
        // rather than passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountsUpdatePresenter(presenter));
    }
}
