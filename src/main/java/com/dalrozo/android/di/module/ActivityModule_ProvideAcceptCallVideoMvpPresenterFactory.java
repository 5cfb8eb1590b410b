/*
 * Exposes the accept-video-call presenter as its AcceptCallVideoMvpPresenter interface type. The
 * factory holds an ActivityModule and a provider of the concrete AcceptCallVideoPresenter. get()
 * draws one presenter from that provider, routes it through the module's
 * provideAcceptCallVideoMvpPresenter, and returns whatever the module gives back once it has
 * passed a non-null check.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoMvpPresenter;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoMvpView;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAcceptCallVideoMvpPresenterFactory implements Factory<AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView>> {
    private final ActivityModule module;

    private final Provider<AcceptCallVideoPresenter<AcceptCallVideoMvpView>> presenterProvider;

    public ActivityModule_ProvideAcceptCallVideoMvpPresenterFactory(ActivityModule module, Provider<AcceptCallVideoPresenter<AcceptCallVideoMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView> get() {
        // The provider is queried on every get() and nothing is kept in this factory, so repeated
        // calls give shared or separate presenters according to that provider's own binding.
        return provideAcceptCallVideoMvpPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideAcceptCallVideoMvpPresenterFactory create(ActivityModule module, Provider<AcceptCallVideoPresenter<AcceptCallVideoMvpView>> presenterProvider) {
        return new ActivityModule_ProvideAcceptCallVideoMvpPresenterFactory(module, presenterProvider);
    }

    public static AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView> provideAcceptCallVideoMvpPresenter(ActivityModule instance, AcceptCallVideoPresenter<AcceptCallVideoMvpView> presenter) {
        // A null return from the module method is turned into a NullPointerException by
        // checkNotNullFromProvides instead of being handed to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideAcceptCallVideoMvpPresenter(presenter));
    }
}
