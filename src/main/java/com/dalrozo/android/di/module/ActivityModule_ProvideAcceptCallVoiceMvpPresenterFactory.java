/*
 * Exposes the accept-voice-call presenter as its AcceptCallVoiceMvpPresenter interface type. An
 * ActivityModule and a provider of the concrete AcceptCallVoicePresenter are stored at
 * construction. get() pulls a presenter from the provider, hands it to the module's
 * provideAcceptCallVoiceMvpPresenter, and returns the module's result after checking it is not
 * null.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceMvpPresenter;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceMvpView;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAcceptCallVoiceMvpPresenterFactory implements Factory<AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView>> {
    private final ActivityModule module;

    private final Provider<AcceptCallVoicePresenter<AcceptCallVoiceMvpView>> presenterProvider;

    public ActivityModule_ProvideAcceptCallVoiceMvpPresenterFactory(ActivityModule module, Provider<AcceptCallVoicePresenter<AcceptCallVoiceMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView> get() {
        // Each call reaches presenterProvider afresh; this class stores no instance, so sharing is
        // decided by the provider's binding.
        return provideAcceptCallVoiceMvpPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideAcceptCallVoiceMvpPresenterFactory create(ActivityModule module, Provider<AcceptCallVoicePresenter<AcceptCallVoiceMvpView>> presenterProvider) {
        return new ActivityModule_ProvideAcceptCallVoiceMvpPresenterFactory(module, presenterProvider);
    }

    public static AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView> provideAcceptCallVoiceMvpPresenter(ActivityModule instance, AcceptCallVoicePresenter<AcceptCallVoiceMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // this method never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAcceptCallVoiceMvpPresenter(presenter));
    }
}
