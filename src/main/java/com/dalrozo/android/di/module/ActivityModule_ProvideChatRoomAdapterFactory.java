/*
 * Returns the ChatRoomAdapter built by an ActivityModule. get() defers to the static
 * provideChatRoomAdapter, which calls the module and rejects a null result.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.chat.ChatRoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideChatRoomAdapterFactory implements Factory<ChatRoomAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideChatRoomAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public ChatRoomAdapter get() {
        // Nothing is cached, so every call asks the module for an adapter again.
        return provideChatRoomAdapter(module);
    }

    public static ActivityModule_ProvideChatRoomAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideChatRoomAdapterFactory(module);
    }

    public static ChatRoomAdapter provideChatRoomAdapter(ActivityModule instance) {
        // A null adapter from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideChatRoomAdapter());
    }
}
