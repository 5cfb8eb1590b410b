/*
 * Supplies the about-update presenter under its AboutUpdateMvpPresenter interface type, built from
 * an ActivityModule and a provider of the concrete AboutUpdatePresenter. get() takes one concrete
 * presenter from that provider, passes it to the module's provideAboutUpdatePresenter, and returns
 * the result after a non-null check. The static create and provideAboutUpdatePresenter methods let
 * callers build the factory, or run the same module step, without an existing instance.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAboutUpdatePresenterFactory implements Factory<AboutUpdateMvpPresenter<AboutUpdateMvpView>> {
    private final ActivityModule module;

    private final Provider<AboutUpdatePresenter<AboutUpdateMvpView>> presenterProvider;

    /**
     * Neither argument is null-checked here; a null module or provider only fails, with
     * NullPointerException, when get() runs.
     */
    public ActivityModule_ProvideAboutUpdatePresenterFactory(ActivityModule module, Provider<AboutUpdatePresenter<AboutUpdateMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AboutUpdateMvpPresenter<AboutUpdateMvpView> get() {
        // Nothing is cached, so every get() asks presenterProvider again, and whether callers
        // share one presenter depends on how that provider is bound.
        return provideAboutUpdatePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideAboutUpdatePresenterFactory create(ActivityModule module, Provider<AboutUpdatePresenter<AboutUpdateMvpView>> presenterProvider) {
        return new ActivityModule_ProvideAboutUpdatePresenterFactory(module, presenterProvider);
    }

    public static AboutUpdateMvpPresenter<AboutUpdateMvpView> provideAboutUpdatePresenter(ActivityModule instance, AboutUpdatePresenter<AboutUpdateMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null result never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideAboutUpdatePresenter(presenter));
    }
}
