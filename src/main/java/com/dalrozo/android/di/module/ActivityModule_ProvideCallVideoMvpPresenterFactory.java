/*
 * Provides the video-call presenter under its CallVideoMvpPresenter interface type. The factory
 * pairs an ActivityModule with a provider of the concrete CallVideoPresenter. get() draws a
 * presenter from the provider, passes it to the module's provideCallVideoMvpPresenter, and returns
 * the result once it is shown not to be null.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.call.video.call.CallVideoMvpPresenter;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoMvpView;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCallVideoMvpPresenterFactory implements Factory<CallVideoMvpPresenter<CallVideoMvpView>> {
    private final ActivityModule module;

    private final Provider<CallVideoPresenter<CallVideoMvpView>> presenterProvider;

    public ActivityModule_ProvideCallVideoMvpPresenterFactory(ActivityModule module, Provider<CallVideoPresenter<CallVideoMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CallVideoMvpPresenter<CallVideoMvpView> get() {
        // Every call goes back to presenterProvider; no instance is cached here, so sharing is set
        // by the provider's binding.
        return provideCallVideoMvpPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideCallVideoMvpPresenterFactory create(ActivityModule module, Provider<CallVideoPresenter<CallVideoMvpView>> presenterProvider) {
        return new ActivityModule_ProvideCallVideoMvpPresenterFactory(module, presenterProvider);
    }

    public static CallVideoMvpPresenter<CallVideoMvpView> provideCallVideoMvpPresenter(ActivityModule instance, CallVideoPresenter<CallVideoMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never get null.
        return Preconditions.checkNotNullFromProvides(instance.provideCallVideoMvpPresenter(presenter));
    }
}
