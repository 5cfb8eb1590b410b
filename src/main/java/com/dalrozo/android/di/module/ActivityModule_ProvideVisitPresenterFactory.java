/*
 * Provides VisitMvpPresenter: the provider makes a VisitPresenter,
 * ActivityModule.provideVisitPresenter maps it to the interface type, and the result is
 * null-checked before return.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.menu.visit.VisitMvpPresenter;
import com.dalrozo.android.ui.activity.menu.visit.VisitMvpView;
import com.dalrozo.android.ui.activity.menu.visit.VisitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideVisitPresenterFactory implements Factory<VisitMvpPresenter<VisitMvpView>> {
    private final ActivityModule module;

    /**
     * Not cached. Every get() calls it again, so sharing depends on the provider's scope.
     */
    private final Provider<VisitPresenter<VisitMvpView>> presenterProvider;

    public ActivityModule_ProvideVisitPresenterFactory(ActivityModule module, Provider<VisitPresenter<VisitMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public VisitMvpPresenter<VisitMvpView> get() {
        return provideVisitPresenter(module, presenterProvider.get());
    }

    /**
     * Creates a factory bound to this module and provider. Neither argument is validated until
     * get() runs.
     */
    public static ActivityModule_ProvideVisitPresenterFactory create(ActivityModule module, Provider<VisitPresenter<VisitMvpView>> presenterProvider) {
        return new ActivityModule_ProvideVisitPresenterFactory(module, presenterProvider);
    }

    public static VisitMvpPresenter<VisitMvpView> provideVisitPresenter(ActivityModule instance, VisitPresenter<VisitMvpView> presenter) {
        // Static entry point for a presenter already in hand. It still enforces the non-null rule
        // by throwing NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideVisitPresenter(presenter));
    }
}
