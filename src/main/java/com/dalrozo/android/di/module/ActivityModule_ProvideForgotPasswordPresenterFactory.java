/*
 * Yields the forgot-password presenter typed as ForgotPasswordMvpPresenter. The factory holds an
 * ActivityModule and a provider of the concrete ForgotPasswordPresenter. get() fetches a concrete
 * presenter, hands it to the module's provideForgotPasswordPresenter, and returns that value after
 * a non-null check. The static create and provideForgotPasswordPresenter methods let callers do
 * the same work without an existing factory.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordMvpPresenter;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordMvpView;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> {
    private final ActivityModule module;

    private final Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider;

    public ActivityModule_ProvideForgotPasswordPresenterFactory(ActivityModule module, Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ForgotPasswordMvpPresenter<ForgotPasswordMvpView> get() {
        // No instance is cached here; each get() goes back to presenterProvider, whose binding
        // decides whether the same presenter is returned.
        return provideForgotPasswordPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideForgotPasswordPresenterFactory create(ActivityModule module, Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
        return new ActivityModule_ProvideForgotPasswordPresenterFactory(module, presenterProvider);
    }

    public static ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(ActivityModule instance, ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        // A null from the module is turned into a NullPointerException by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordPresenter(presenter));
    }
}
