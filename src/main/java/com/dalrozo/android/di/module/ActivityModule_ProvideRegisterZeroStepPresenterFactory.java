/*
 * Produces the RegisterZeroStepMvpPresenter binding: the provider yields a
 * RegisterZeroStepPresenter, ActivityModule.provideRegisterZeroStepPresenter receives it, and the
 * result must be non-null. The types come from the fragment package, although the module is
 * ActivityModule.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepMvpPresenter;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepMvpView;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegisterZeroStepPresenterFactory implements Factory<RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView>> {
    private final ActivityModule module;

    /**
     * Holds no presenter itself. Every get() calls this provider again, so instance sharing
     * depends only on its scope.
     */
    private final Provider<RegisterZeroStepPresenter<RegisterZeroStepMvpView>> presenterProvider;

    public ActivityModule_ProvideRegisterZeroStepPresenterFactory(ActivityModule module, Provider<RegisterZeroStepPresenter<RegisterZeroStepMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView> get() {
        return provideRegisterZeroStepPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideRegisterZeroStepPresenterFactory create(ActivityModule module, Provider<RegisterZeroStepPresenter<RegisterZeroStepMvpView>> presenterProvider) {
        return new ActivityModule_ProvideRegisterZeroStepPresenterFactory(module, presenterProvider);
    }

    public static RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView> provideRegisterZeroStepPresenter(ActivityModule instance, RegisterZeroStepPresenter<RegisterZeroStepMvpView> presenter) {
        // Any null from the module becomes a NullPointerException at this point rather than later
        // at the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideRegisterZeroStepPresenter(presenter));
    }
}
