/*
 * Binds LoveGameMvpPresenter for Dagger. A concrete LoveGamePresenter comes from the provider and
 * passes through ActivityModule.provideLoveGamePresenter, and the result is returned under the
 * interface type.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.lovegame.LoveGameMvpPresenter;
import com.dalrozo.android.ui.fragment.lovegame.LoveGameMvpView;
import com.dalrozo.android.ui.fragment.lovegame.LoveGamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoveGamePresenterFactory implements Factory<LoveGameMvpPresenter<LoveGameMvpView>> {
    private final ActivityModule module;

    /**
     * Consulted only inside get(); constructing or creating the factory never calls it.
     */
    private final Provider<LoveGamePresenter<LoveGameMvpView>> presenterProvider;

    public ActivityModule_ProvideLoveGamePresenterFactory(ActivityModule module, Provider<LoveGamePresenter<LoveGameMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LoveGameMvpPresenter<LoveGameMvpView> get() {
        // The presenter must exist before the module method runs, because that method takes it as
        // its argument.
        return provideLoveGamePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideLoveGamePresenterFactory create(ActivityModule module, Provider<LoveGamePresenter<LoveGameMvpView>> presenterProvider) {
        return new ActivityModule_ProvideLoveGamePresenterFactory(module, presenterProvider);
    }

    public static LoveGameMvpPresenter<LoveGameMvpView> provideLoveGamePresenter(ActivityModule instance, LoveGamePresenter<LoveGameMvpView> presenter) {
        // Throws a NullPointerException if the module method returns null, so injection sites
        // never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideLoveGamePresenter(presenter));
    }
}
