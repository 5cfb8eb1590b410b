/*
 * Supplies the chat presenter typed as ChatMvpPresenter, from an ActivityModule and a provider of
 * the concrete ChatPresenter. get() takes a presenter from the provider, passes it to the module's
 * provideChatPresenter, and returns the result once it passes a non-null check; the static methods
 * repeat these steps without an instance.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.chat.ChatMvpPresenter;
import com.dalrozo.android.ui.fragment.chat.ChatMvpView;
import com.dalrozo.android.ui.fragment.chat.ChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChatPresenterFactory implements Factory<ChatMvpPresenter<ChatMvpView>> {
    private final ActivityModule module;

    private final Provider<ChatPresenter<ChatMvpView>> presenterProvider;

    public ActivityModule_ProvideChatPresenterFactory(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChatMvpPresenter<ChatMvpView> get() {
        // Each get() calls presenterProvider again, since this factory keeps no instance.
        return provideChatPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideChatPresenterFactory create(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> presenterProvider) {
        return new ActivityModule_ProvideChatPresenterFactory(module, presenterProvider);
    }

    public static ChatMvpPresenter<ChatMvpView> provideChatPresenter(ActivityModule instance, ChatPresenter<ChatMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideChatPresenter(presenter));
    }
}
