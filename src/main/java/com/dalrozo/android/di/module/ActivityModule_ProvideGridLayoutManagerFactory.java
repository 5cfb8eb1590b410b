/*
 * Supplies a GridLayoutManager to Dagger. It takes the current AppCompatActivity from its provider
 * and passes it to ActivityModule.provideGridLayoutManager. No instance is cached, so each get()
 * call reaches the module again.
 */
package com.dalrozo.android.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
    private final ActivityModule module;

    private final Provider<AppCompatActivity> activityProvider;

    public ActivityModule_ProvideGridLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public GridLayoutManager get() {
        // The activity is fetched anew on every call, before the module method runs.
        return provideGridLayoutManager(module, activityProvider.get());
    }

    public static ActivityModule_ProvideGridLayoutManagerFactory create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
        return new ActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider);
    }

    public static GridLayoutManager provideGridLayoutManager(ActivityModule instance, AppCompatActivity activity) {
        // If the module method returns null, Preconditions throws a NullPointerException here, so
        // the null never reaches the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(activity));
    }
}
