/*
 * Maps a RegisterPresenter from its provider to the RegisterMvpPresenter binding via
 * ActivityModule.provideRegisterPresenter and null-checks the result. Callers either use get() on
 * an instance built by create or the constructor, or call the static provideRegisterPresenter when
 * they already hold a presenter.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.auth.register.RegisterMvpPresenter;
import com.dalrozo.android.ui.activity.auth.register.RegisterMvpView;
import com.dalrozo.android.ui.activity.auth.register.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegisterPresenterFactory implements Factory<RegisterMvpPresenter<RegisterMvpView>> {
    private final ActivityModule module;

    private final Provider<RegisterPresenter<RegisterMvpView>> presenterProvider;

    public ActivityModule_ProvideRegisterPresenterFactory(ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RegisterMvpPresenter<RegisterMvpView> get() {
        // presenterProvider.get() runs before the module method, so a provider failure stops the
        // call before the module is touched.
        return provideRegisterPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideRegisterPresenterFactory create(ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
        return new ActivityModule_ProvideRegisterPresenterFactory(module, presenterProvider);
    }

    public static RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(ActivityModule instance, RegisterPresenter<RegisterMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideRegisterPresenter(presenter));
    }
}
