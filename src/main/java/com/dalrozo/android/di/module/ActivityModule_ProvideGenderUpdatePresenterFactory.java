/*
 * Yields the gender-update presenter typed as GenderUpdateMvpPresenter. The factory stores an
 * ActivityModule and a provider of the concrete GenderUpdatePresenter. get() fetches a presenter
 * from the provider, passes it to the module's provideGenderUpdatePresenter, and returns the
 * result after a non-null check. The static helpers let callers build the factory or run the
 * module step without an instance.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGenderUpdatePresenterFactory implements Factory<GenderUpdateMvpPresenter<GenderUpdateMvpView>> {
    private final ActivityModule module;

    private final Provider<GenderUpdatePresenter<GenderUpdateMvpView>> presenterProvider;

    public ActivityModule_ProvideGenderUpdatePresenterFactory(ActivityModule module, Provider<GenderUpdatePresenter<GenderUpdateMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GenderUpdateMvpPresenter<GenderUpdateMvpView> get() {
        // Each get() reaches presenterProvider again since nothing is cached; whether the
        // presenter is reused depends on that provider.
        return provideGenderUpdatePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideGenderUpdatePresenterFactory create(ActivityModule module, Provider<GenderUpdatePresenter<GenderUpdateMvpView>> presenterProvider) {
        return new ActivityModule_ProvideGenderUpdatePresenterFactory(module, presenterProvider);
    }

    public static GenderUpdateMvpPresenter<GenderUpdateMvpView> provideGenderUpdatePresenter(ActivityModule instance, GenderUpdatePresenter<GenderUpdateMvpView> presenter) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGenderUpdatePresenter(presenter));
    }
}
