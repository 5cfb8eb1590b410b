/*
 * Supplies the base presenter as BaseMvpPresenter, using an ActivityModule and a provider of the
 * concrete BasePresenter. get() takes a presenter from that provider, runs it through the module's
 * provideBasePresenter, and returns the non-null result; create and the static
 * provideBasePresenter offer the same steps without an existing factory.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;
import com.dalrozo.android.ui.base.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBasePresenterFactory implements Factory<BaseMvpPresenter<BaseMvpView>> {
    private final ActivityModule module;

    private final Provider<BasePresenter<BaseMvpView>> presenterProvider;

    public ActivityModule_ProvideBasePresenterFactory(ActivityModule module, Provider<BasePresenter<BaseMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BaseMvpPresenter<BaseMvpView> get() {
        // presenterProvider is called on every get(); this factory holds no instance, so sharing
        // follows the provider's binding.
        return provideBasePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideBasePresenterFactory create(ActivityModule module, Provider<BasePresenter<BaseMvpView>> presenterProvider) {
        return new ActivityModule_ProvideBasePresenterFactory(module, presenterProvider);
    }

    public static BaseMvpPresenter<BaseMvpView> provideBasePresenter(ActivityModule instance, BasePresenter<BaseMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideBasePresenter(presenter));
    }
}
