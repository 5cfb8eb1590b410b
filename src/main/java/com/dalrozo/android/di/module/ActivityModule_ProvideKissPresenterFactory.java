/*
 * Exposes a KissPresenter to Dagger as a KissMvpPresenter. get() draws the concrete presenter from
 * its provider and routes it through ActivityModule.provideKissPresenter before returning it.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.menu.kissme.KissMvpPresenter;
import com.dalrozo.android.ui.activity.menu.kissme.KissMvpView;
import com.dalrozo.android.ui.activity.menu.kissme.KissPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideKissPresenterFactory implements Factory<KissMvpPresenter<KissMvpView>> {
    private final ActivityModule module;

    /**
     * Queried on each get() call; the factory itself keeps no presenter.
     */
    private final Provider<KissPresenter<KissMvpView>> presenterProvider;

    public ActivityModule_ProvideKissPresenterFactory(ActivityModule module, Provider<KissPresenter<KissMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public KissMvpPresenter<KissMvpView> get() {
        return provideKissPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideKissPresenterFactory create(ActivityModule module, Provider<KissPresenter<KissMvpView>> presenterProvider) {
        // Static entry point that only wraps the two arguments in a new factory.
        return new ActivityModule_ProvideKissPresenterFactory(module, presenterProvider);
    }

    public static KissMvpPresenter<KissMvpView> provideKissPresenter(ActivityModule instance, KissPresenter<KissMvpView> presenter) {
        // The module's result is checked for null, and a NullPointerException is thrown if it is
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideKissPresenter(presenter));
    }
}
