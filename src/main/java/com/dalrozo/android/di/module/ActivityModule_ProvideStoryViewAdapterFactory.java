/*
 * Supplies a StoryViewAdapter through ActivityModule.provideStoryViewAdapter, which takes no
 * parameters here. The factory holds only the module.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.adapter.StoryViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideStoryViewAdapterFactory implements Factory<StoryViewAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideStoryViewAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public StoryViewAdapter get() {
        // No caching: each get() calls the module again, and a null result throws
        // NullPointerException, so whether adapters are shared rests with the module or component.
        return provideStoryViewAdapter(module);
    }

    public static ActivityModule_ProvideStoryViewAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideStoryViewAdapterFactory(module);
    }

    public static StoryViewAdapter provideStoryViewAdapter(ActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideStoryViewAdapter());
    }
}
