/*
 * Supplies the chat-room presenter typed as ChatRoomMvpPresenter. The factory keeps an
 * ActivityModule and a provider of the concrete ChatRoomPresenter. get() pulls a presenter from
 * the provider, hands it to the module's provideChatRoomPresenter, and returns the module's value
 * after a non-null check.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.chat.ChatRoomMvpPresenter;
import com.dalrozo.android.ui.activity.chat.ChatRoomMvpView;
import com.dalrozo.android.ui.activity.chat.ChatRoomPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChatRoomPresenterFactory implements Factory<ChatRoomMvpPresenter<ChatRoomMvpView>> {
    private final ActivityModule module;

    private final Provider<ChatRoomPresenter<ChatRoomMvpView>> presenterProvider;

    public ActivityModule_ProvideChatRoomPresenterFactory(ActivityModule module, Provider<ChatRoomPresenter<ChatRoomMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChatRoomMvpPresenter<ChatRoomMvpView> get() {
        // presenterProvider is asked on every call; this factory stores nothing, so sharing
        // depends on the provider's binding.
        return provideChatRoomPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideChatRoomPresenterFactory create(ActivityModule module, Provider<ChatRoomPresenter<ChatRoomMvpView>> presenterProvider) {
        return new ActivityModule_ProvideChatRoomPresenterFactory(module, presenterProvider);
    }

    public static ChatRoomMvpPresenter<ChatRoomMvpView> provideChatRoomPresenter(ActivityModule instance, ChatRoomPresenter<ChatRoomMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideChatRoomPresenter(presenter));
    }
}
