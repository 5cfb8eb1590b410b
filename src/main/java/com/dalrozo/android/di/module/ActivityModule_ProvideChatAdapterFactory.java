/*
 * Returns the ChatAdapter made by an ActivityModule. get() and the static provideChatAdapter both
 * call the module's provideChatAdapter and reject null.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.chat.ChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideChatAdapterFactory implements Factory<ChatAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideChatAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public ChatAdapter get() {
        // No adapter is cached; each call runs the module method again.
        return provideChatAdapter(module);
    }

    public static ActivityModule_ProvideChatAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideChatAdapterFactory(module);
    }

    public static ChatAdapter provideChatAdapter(ActivityModule instance) {
        // checkNotNullFromProvides throws NullPointerException on a null adapter.
        return Preconditions.checkNotNullFromProvides(instance.provideChatAdapter());
    }
}
