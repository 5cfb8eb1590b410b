/*
 * Provides SettingsMvpPresenter: get() obtains a SettingsPresenter from the provider, passes it to
 * ActivityModule.provideSettingsPresenter and returns the non-null result typed as the interface.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.drawer.setting.SettingsMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsMvpView;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSettingsPresenterFactory implements Factory<SettingsMvpPresenter<SettingsMvpView>> {
    private final ActivityModule module;

    /**
     * Consulted once per get(). The factory caches nothing, so repeated calls may return distinct
     * presenters unless the provider is scoped.
     */
    private final Provider<SettingsPresenter<SettingsMvpView>> presenterProvider;

    public ActivityModule_ProvideSettingsPresenterFactory(ActivityModule module, Provider<SettingsPresenter<SettingsMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SettingsMvpPresenter<SettingsMvpView> get() {
        return provideSettingsPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideSettingsPresenterFactory create(ActivityModule module, Provider<SettingsPresenter<SettingsMvpView>> presenterProvider) {
        return new ActivityModule_ProvideSettingsPresenterFactory(module, presenterProvider);
    }

    public static SettingsMvpPresenter<SettingsMvpView> provideSettingsPresenter(ActivityModule instance, SettingsPresenter<SettingsMvpView> presenter) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException, so
        // consumers of the binding can rely on a non-null presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(presenter));
    }
}
