/*
 * Provides a LoginMvpPresenter to Dagger. get() obtains a concrete LoginPresenter from its
 * provider, passes it to ActivityModule.provideLoginPresenter and returns that method's result.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.auth.login.LoginMvpPresenter;
import com.dalrozo.android.ui.activity.auth.login.LoginMvpView;
import com.dalrozo.android.ui.activity.auth.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
    private final ActivityModule module;

    /**
     * Source of the concrete presenter. The factory keeps no copy, so this provider decides
     * whether repeated calls give the same object.
     */
    private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

    public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LoginMvpPresenter<LoginMvpView> get() {
        return provideLoginPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideLoginPresenterFactory create(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
        return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
    }

    public static LoginMvpPresenter<LoginMvpView> provideLoginPresenter(ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
        // Callers can use this static method directly with their own module and presenter. It
        // throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(presenter));
    }
}
