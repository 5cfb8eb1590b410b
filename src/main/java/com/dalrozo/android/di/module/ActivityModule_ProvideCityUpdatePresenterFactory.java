/*
 * Yields the city-update presenter typed as CityUpdateMvpPresenter. An ActivityModule and a
 * provider of the concrete CityUpdatePresenter are held as final fields. get() fetches a
 * presenter, passes it to the module's provideCityUpdatePresenter, and returns the result once it
 * is confirmed non-null.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.update.city.CityUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCityUpdatePresenterFactory implements Factory<CityUpdateMvpPresenter<CityUpdateMvpView>> {
    private final ActivityModule module;

    private final Provider<CityUpdatePresenter<CityUpdateMvpView>> presenterProvider;

    public ActivityModule_ProvideCityUpdatePresenterFactory(ActivityModule module, Provider<CityUpdatePresenter<CityUpdateMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CityUpdateMvpPresenter<CityUpdateMvpView> get() {
        // Each get() reaches presenterProvider again because no instance is kept; whether the
        // presenter repeats is up to that provider.
        return provideCityUpdatePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideCityUpdatePresenterFactory create(ActivityModule module, Provider<CityUpdatePresenter<CityUpdateMvpView>> presenterProvider) {
        return new ActivityModule_ProvideCityUpdatePresenterFactory(module, presenterProvider);
    }

    public static CityUpdateMvpPresenter<CityUpdateMvpView> provideCityUpdatePresenter(ActivityModule instance, CityUpdatePresenter<CityUpdateMvpView> presenter) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideCityUpdatePresenter(presenter));
    }
}
