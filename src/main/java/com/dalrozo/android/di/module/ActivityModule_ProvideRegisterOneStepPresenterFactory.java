/*
 * Builds the RegisterOneStepMvpPresenter binding from a RegisterOneStepPresenter supplied by a
 * provider, routing it through ActivityModule.provideRegisterOneStepPresenter and rejecting a null
 * result. The presenter types live under the fragment package, yet the binding is declared on
 * ActivityModule.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepMvpPresenter;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepMvpView;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegisterOneStepPresenterFactory implements Factory<RegisterOneStepMvpPresenter<RegisterOneStepMvpView>> {
    private final ActivityModule module;

    /**
     * Queried once per get(). The factory keeps no presenter of its own, so repeated get() calls
     * return whatever the provider and module yield each time.
     */
    private final Provider<RegisterOneStepPresenter<RegisterOneStepMvpView>> presenterProvider;

    public ActivityModule_ProvideRegisterOneStepPresenterFactory(ActivityModule module, Provider<RegisterOneStepPresenter<RegisterOneStepMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RegisterOneStepMvpPresenter<RegisterOneStepMvpView> get() {
        return provideRegisterOneStepPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideRegisterOneStepPresenterFactory create(ActivityModule module, Provider<RegisterOneStepPresenter<RegisterOneStepMvpView>> presenterProvider) {
        return new ActivityModule_ProvideRegisterOneStepPresenterFactory(module, presenterProvider);
    }

    public static RegisterOneStepMvpPresenter<RegisterOneStepMvpView> provideRegisterOneStepPresenter(ActivityModule instance, RegisterOneStepPresenter<RegisterOneStepMvpView> presenter) {
        // The module returning null ends in NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideRegisterOneStepPresenter(presenter));
    }
}
