/*
 * Turns a PhoneUpdatePresenter, built by an injected provider, into the PhoneUpdateMvpPresenter
 * binding by passing it through ActivityModule.providePhoneUpdatePresenter. The get() path and the
 * static helper run the same null check, so both give the same guarantee to callers.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePhoneUpdatePresenterFactory implements Factory<PhoneUpdateMvpPresenter<PhoneUpdateMvpView>> {
    private final ActivityModule module;

    /**
     * Source of the concrete presenter. It is queried anew on every get(), so whether callers
     * share one instance depends on this provider's scope.
     */
    private final Provider<PhoneUpdatePresenter<PhoneUpdateMvpView>> presenterProvider;

    public ActivityModule_ProvidePhoneUpdatePresenterFactory(ActivityModule module, Provider<PhoneUpdatePresenter<PhoneUpdateMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PhoneUpdateMvpPresenter<PhoneUpdateMvpView> get() {
        return providePhoneUpdatePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvidePhoneUpdatePresenterFactory create(ActivityModule module, Provider<PhoneUpdatePresenter<PhoneUpdateMvpView>> presenterProvider) {
        return new ActivityModule_ProvidePhoneUpdatePresenterFactory(module, presenterProvider);
    }

    public static PhoneUpdateMvpPresenter<PhoneUpdateMvpView> providePhoneUpdatePresenter(ActivityModule instance, PhoneUpdatePresenter<PhoneUpdateMvpView> presenter) {
        // A null from the module method raises NullPointerException here instead of reaching the
        // view.
        return Preconditions.checkNotNullFromProvides(instance.providePhoneUpdatePresenter(presenter));
    }
}
