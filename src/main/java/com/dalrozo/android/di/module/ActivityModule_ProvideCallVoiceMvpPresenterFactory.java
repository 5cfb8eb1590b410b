/*
 * Provides the voice-call presenter under its CallVoiceMvpPresenter interface type. An
 * ActivityModule and a provider of the concrete CallVoicePresenter are stored at construction.
 * get() obtains a presenter from the provider, routes it through the module's
 * provideCallVoiceMvpPresenter, and returns the non-null result.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceMvpPresenter;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceMvpView;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCallVoiceMvpPresenterFactory implements Factory<CallVoiceMvpPresenter<CallVoiceMvpView>> {
    private final ActivityModule module;

    private final Provider<CallVoicePresenter<CallVoiceMvpView>> presenterProvider;

    public ActivityModule_ProvideCallVoiceMvpPresenterFactory(ActivityModule module, Provider<CallVoicePresenter<CallVoiceMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CallVoiceMvpPresenter<CallVoiceMvpView> get() {
        // The provider is consulted on each call and nothing is remembered, so repeated get()
        // calls share a presenter only if that provider does.
        return provideCallVoiceMvpPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideCallVoiceMvpPresenterFactory create(ActivityModule module, Provider<CallVoicePresenter<CallVoiceMvpView>> presenterProvider) {
        return new ActivityModule_ProvideCallVoiceMvpPresenterFactory(module, presenterProvider);
    }

    public static CallVoiceMvpPresenter<CallVoiceMvpView> provideCallVoiceMvpPresenter(ActivityModule instance, CallVoicePresenter<CallVoiceMvpView> presenter) {
        // A null from the module becomes a NullPointerException in checkNotNullFromProvides rather
        // than a null return.
        return Preconditions.checkNotNullFromProvides(instance.provideCallVoiceMvpPresenter(presenter));
    }
}
