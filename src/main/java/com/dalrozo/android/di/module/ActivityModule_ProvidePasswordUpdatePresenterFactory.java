/*
 * Binds PasswordUpdateMvpPresenter for Dagger. It takes a concrete PasswordUpdatePresenter from
 * its provider, passes it to ActivityModule.providePasswordUpdatePresenter and returns the result.
 * The factory holds only these two references.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePasswordUpdatePresenterFactory implements Factory<PasswordUpdateMvpPresenter<PasswordUpdateMvpView>> {
    private final ActivityModule module;

    /**
     * Queried only inside get(), so building the factory with create or the constructor constructs
     * no presenter.
     */
    private final Provider<PasswordUpdatePresenter<PasswordUpdateMvpView>> presenterProvider;

    public ActivityModule_ProvidePasswordUpdatePresenterFactory(ActivityModule module, Provider<PasswordUpdatePresenter<PasswordUpdateMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PasswordUpdateMvpPresenter<PasswordUpdateMvpView> get() {
        // The presenter is fetched first because the module method needs it as input.
        return providePasswordUpdatePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePasswordUpdatePresenterFactory create(ActivityModule module, Provider<PasswordUpdatePresenter<PasswordUpdateMvpView>> presenterProvider) {
        return new ActivityModule_ProvidePasswordUpdatePresenterFactory(module, presenterProvider);
    }

    public static PasswordUpdateMvpPresenter<PasswordUpdateMvpView> providePasswordUpdatePresenter(ActivityModule instance, PasswordUpdatePresenter<PasswordUpdateMvpView> presenter) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePasswordUpdatePresenter(presenter));
    }
}
