/*
 * Returns the GalleryAdapter built by an ActivityModule. get() and the static
 * provideGalleryAdapter both call the module's provideGalleryAdapter and refuse a null result.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.otherUser.GalleryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGalleryAdapterFactory implements Factory<GalleryAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideGalleryAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public GalleryAdapter get() {
        // Nothing is remembered between calls; the module is asked each time.
        return provideGalleryAdapter(module);
    }

    public static ActivityModule_ProvideGalleryAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideGalleryAdapterFactory(module);
    }

    public static GalleryAdapter provideGalleryAdapter(ActivityModule instance) {
        // checkNotNullFromProvides throws NullPointerException on a null adapter.
        return Preconditions.checkNotNullFromProvides(instance.provideGalleryAdapter());
    }
}
