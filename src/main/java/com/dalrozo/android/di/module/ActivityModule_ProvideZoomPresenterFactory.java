/*
 * Builds the ZoomMvpPresenter binding from a ZoomPresenter supplied by its provider, passing it
 * through ActivityModule.provideZoomPresenter and null-checking the result.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.zoom.ZoomMvpPresenter;
import com.dalrozo.android.ui.activity.user.zoom.ZoomMvpView;
import com.dalrozo.android.ui.activity.user.zoom.ZoomPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideZoomPresenterFactory implements Factory<ZoomMvpPresenter<ZoomMvpView>> {
    private final ActivityModule module;

    private final Provider<ZoomPresenter<ZoomMvpView>> presenterProvider;

    public ActivityModule_ProvideZoomPresenterFactory(ActivityModule module, Provider<ZoomPresenter<ZoomMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ZoomMvpPresenter<ZoomMvpView> get() {
        // Each call queries the provider before invoking the module. Whether the presenter is
        // fresh or shared depends on that provider's scope, and a provider failure stops the call
        // early.
        return provideZoomPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideZoomPresenterFactory create(ActivityModule module, Provider<ZoomPresenter<ZoomMvpView>> presenterProvider) {
        return new ActivityModule_ProvideZoomPresenterFactory(module, presenterProvider);
    }

    public static ZoomMvpPresenter<ZoomMvpView> provideZoomPresenter(ActivityModule instance, ZoomPresenter<ZoomMvpView> presenter) {
        // A null result throws NullPointerException rather than returning null.
        return Preconditions.checkNotNullFromProvides(instance.provideZoomPresenter(presenter));
    }
}
