/*
 * Provides PrivacyMvpPresenter by fetching a PrivacyPresenter from its provider and passing it to
 * ActivityModule.providePrivacyPresenter, returning that method's result as the interface type. A
 * caller that already holds a presenter can skip the instance and call the static
 * providePrivacyPresenter directly.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyMvpView;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePrivacyPresenterFactory implements Factory<PrivacyMvpPresenter<PrivacyMvpView>> {
    private final ActivityModule module;

    private final Provider<PrivacyPresenter<PrivacyMvpView>> presenterProvider;

    public ActivityModule_ProvidePrivacyPresenterFactory(ActivityModule module, Provider<PrivacyPresenter<PrivacyMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PrivacyMvpPresenter<PrivacyMvpView> get() {
        // The provider call is evaluated first as an argument, so any failure while building the
        // presenter surfaces before the module method runs.
        return providePrivacyPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePrivacyPresenterFactory create(ActivityModule module, Provider<PrivacyPresenter<PrivacyMvpView>> presenterProvider) {
        return new ActivityModule_ProvidePrivacyPresenterFactory(module, presenterProvider);
    }

    public static PrivacyMvpPresenter<PrivacyMvpView> providePrivacyPresenter(ActivityModule instance, PrivacyPresenter<PrivacyMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.providePrivacyPresenter(presenter));
    }
}
