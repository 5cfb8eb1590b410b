/*
 * Returns the FeedAdapter built by an ActivityModule. get() and the static provideFeedAdapter both
 * call the module and reject a null adapter.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.feed.FeedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFeedAdapterFactory implements Factory<FeedAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideFeedAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public FeedAdapter get() {
        // Each call asks the module again, since this factory caches nothing.
        return provideFeedAdapter(module);
    }

    public static ActivityModule_ProvideFeedAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideFeedAdapterFactory(module);
    }

    public static FeedAdapter provideFeedAdapter(ActivityModule instance) {
        // A null adapter raises NullPointerException in checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedAdapter());
    }
}
