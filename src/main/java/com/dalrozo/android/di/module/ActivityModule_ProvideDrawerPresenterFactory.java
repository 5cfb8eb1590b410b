/*
 * Provides the drawer presenter under its DrawerMvpPresenter interface type. The factory pairs an
 * ActivityModule with a provider of the concrete DrawerPresenter. get() obtains a presenter from
 * the provider, passes it to the module's provideDrawerPresenter, and returns the module's value
 * once it passes a non-null check.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.drawer.main.DrawerMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.main.DrawerMvpView;
import com.dalrozo.android.ui.activity.drawer.main.DrawerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDrawerPresenterFactory implements Factory<DrawerMvpPresenter<DrawerMvpView>> {
    private final ActivityModule module;

    private final Provider<DrawerPresenter<DrawerMvpView>> presenterProvider;

    public ActivityModule_ProvideDrawerPresenterFactory(ActivityModule module, Provider<DrawerPresenter<DrawerMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DrawerMvpPresenter<DrawerMvpView> get() {
        // The provider is called each time and nothing is cached here, so whether one presenter is
        // shared follows the provider's binding.
        return provideDrawerPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideDrawerPresenterFactory create(ActivityModule module, Provider<DrawerPresenter<DrawerMvpView>> presenterProvider) {
        return new ActivityModule_ProvideDrawerPresenterFactory(module, presenterProvider);
    }

    public static DrawerMvpPresenter<DrawerMvpView> provideDrawerPresenter(ActivityModule instance, DrawerPresenter<DrawerMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideDrawerPresenter(presenter));
    }
}
