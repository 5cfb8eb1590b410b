/*
 * Hands Dagger a HelpMvpPresenter. It takes a concrete HelpPresenter from its provider and passes
 * it through ActivityModule.provideHelpPresenter, which returns it under the presenter interface
 * type.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.drawer.help.HelpMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.help.HelpMvpView;
import com.dalrozo.android.ui.activity.drawer.help.HelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHelpPresenterFactory implements Factory<HelpMvpPresenter<HelpMvpView>> {
    private final ActivityModule module;

    /**
     * The factory keeps no copy, so whether repeated get() calls yield one object depends on this
     * provider.
     */
    private final Provider<HelpPresenter<HelpMvpView>> presenterProvider;

    public ActivityModule_ProvideHelpPresenterFactory(ActivityModule module, Provider<HelpPresenter<HelpMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public HelpMvpPresenter<HelpMvpView> get() {
        return provideHelpPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideHelpPresenterFactory create(ActivityModule module, Provider<HelpPresenter<HelpMvpView>> presenterProvider) {
        // Lets callers build the factory without the constructor; it only stores the two
        // arguments.
        return new ActivityModule_ProvideHelpPresenterFactory(module, presenterProvider);
    }

    public static HelpMvpPresenter<HelpMvpView> provideHelpPresenter(ActivityModule instance, HelpPresenter<HelpMvpView> presenter) {
        // Preconditions turns a null result from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideHelpPresenter(presenter));
    }
}
