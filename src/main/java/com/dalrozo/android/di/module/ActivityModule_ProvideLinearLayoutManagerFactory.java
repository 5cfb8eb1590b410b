/*
 * Supplies a LinearLayoutManager by handing the AppCompatActivity from its provider to
 * ActivityModule.provideLinearLayoutManager. The module method takes that activity as its
 * argument, so the activity provider must be able to supply one whenever get() runs.
 */
package com.dalrozo.android.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final ActivityModule module;

    private final Provider<AppCompatActivity> activityProvider;

    public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // Fetches the activity anew on each call; nothing is cached.
        return provideLinearLayoutManager(module, activityProvider.get());
    }

    public static ActivityModule_ProvideLinearLayoutManagerFactory create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
        return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
    }

    public static LinearLayoutManager provideLinearLayoutManager(ActivityModule instance, AppCompatActivity activity) {
        // A null layout manager from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(activity));
    }
}
