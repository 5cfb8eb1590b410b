/*
 * Returns the FriendShipAdapter made by an ActivityModule. get() defers to the static
 * provideFriendShipAdapter, which calls the module's provideFriendShipAdapter and rejects a null
 * result.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.friend.FriendShipAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFriendShipAdapterFactory implements Factory<FriendShipAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideFriendShipAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public FriendShipAdapter get() {
        // No adapter is cached, so every call runs the module method again.
        return provideFriendShipAdapter(module);
    }

    public static ActivityModule_ProvideFriendShipAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideFriendShipAdapterFactory(module);
    }

    public static FriendShipAdapter provideFriendShipAdapter(ActivityModule instance) {
        // A null adapter from the module raises NullPointerException here rather than being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.provideFriendShipAdapter());
    }
}
