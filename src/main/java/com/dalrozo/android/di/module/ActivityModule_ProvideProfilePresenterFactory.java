/*
 * Resolves the ProfileMvpPresenter binding: get() asks the provider for a ProfilePresenter, hands
 * it to ActivityModule.provideProfilePresenter and null-checks the answer. The only state is the
 * two final references set once in the constructor, so one factory may be called any number of
 * times.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.profile.ProfileMvpPresenter;
import com.dalrozo.android.ui.activity.user.profile.ProfileMvpView;
import com.dalrozo.android.ui.activity.user.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfilePresenterFactory implements Factory<ProfileMvpPresenter<ProfileMvpView>> {
    private final ActivityModule module;

    private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

    public ActivityModule_ProvideProfilePresenterFactory(ActivityModule module, Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ProfileMvpPresenter<ProfileMvpView> get() {
        return provideProfilePresenter(module, presenterProvider.get());
    }

    /**
     * Static shortcut for the constructor. Neither argument is checked here, so a null module
     * fails only on the first get().
     */
    public static ActivityModule_ProvideProfilePresenterFactory create(ActivityModule module, Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
        return new ActivityModule_ProvideProfilePresenterFactory(module, presenterProvider);
    }

    public static ProfileMvpPresenter<ProfileMvpView> provideProfilePresenter(ActivityModule instance, ProfilePresenter<ProfileMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfilePresenter(presenter));
    }
}
