/*
 * Gives Dagger a NameUpdateMvpPresenter. It draws a concrete NameUpdatePresenter from its provider
 * and routes it through ActivityModule.provideNameUpdatePresenter. The factory keeps no presenter.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.update.name.NameUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNameUpdatePresenterFactory implements Factory<NameUpdateMvpPresenter<NameUpdateMvpView>> {
    private final ActivityModule module;

    /**
     * Called once per get(); the factory calls it nowhere else.
     */
    private final Provider<NameUpdatePresenter<NameUpdateMvpView>> presenterProvider;

    public ActivityModule_ProvideNameUpdatePresenterFactory(ActivityModule module, Provider<NameUpdatePresenter<NameUpdateMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public NameUpdateMvpPresenter<NameUpdateMvpView> get() {
        return provideNameUpdatePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideNameUpdatePresenterFactory create(ActivityModule module, Provider<NameUpdatePresenter<NameUpdateMvpView>> presenterProvider) {
        // Static wrapper around the constructor; it stores the arguments and does no other work.
        return new ActivityModule_ProvideNameUpdatePresenterFactory(module, presenterProvider);
    }

    public static NameUpdateMvpPresenter<NameUpdateMvpView> provideNameUpdatePresenter(ActivityModule instance, NameUpdatePresenter<NameUpdateMvpView> presenter) {
        // Usable without a factory instance. It throws a NullPointerException if the module yields
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideNameUpdatePresenter(presenter));
    }
}
