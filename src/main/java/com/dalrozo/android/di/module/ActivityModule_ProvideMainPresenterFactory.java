/*
 * Delivers a MainMvpPresenter to Dagger. It takes a MainPresenter from its provider and returns
 * whatever ActivityModule.provideMainPresenter makes of it.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.main.MainMvpPresenter;
import com.dalrozo.android.ui.main.MainMvpView;
import com.dalrozo.android.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
    private final ActivityModule module;

    /**
     * Supplies the concrete presenter each time get() runs; the factory holds no instance.
     */
    private final Provider<MainPresenter<MainMvpView>> presenterProvider;

    public ActivityModule_ProvideMainPresenterFactory(ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MainMvpPresenter<MainMvpView> get() {
        return provideMainPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideMainPresenterFactory create(ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
        // Builds a factory that only stores its two arguments.
        return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
    }

    public static MainMvpPresenter<MainMvpView> provideMainPresenter(ActivityModule instance, MainPresenter<MainMvpView> presenter) {
        // A null result from the module causes a NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(presenter));
    }
}
