/*
 * Yields the SplashMvpPresenter binding by feeding a provider-made SplashPresenter into
 * ActivityModule.provideSplashPresenter and null-checking what comes back. Both get() and the
 * static helper follow that same path.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.splash.SplashMvpPresenter;
import com.dalrozo.android.ui.activity.splash.SplashMvpView;
import com.dalrozo.android.ui.activity.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
    private final ActivityModule module;

    private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

    public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SplashMvpPresenter<SplashMvpView> get() {
        // The provider runs first as an argument, and the object returned is whatever the module
        // method gives back for that presenter.
        return provideSplashPresenter(module, presenterProvider.get());
    }

    /**
     * Plain wrapper over the constructor. Its arguments are stored unchecked.
     */
    public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
        return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
    }

    public static SplashMvpPresenter<SplashMvpView> provideSplashPresenter(ActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(presenter));
    }
}
