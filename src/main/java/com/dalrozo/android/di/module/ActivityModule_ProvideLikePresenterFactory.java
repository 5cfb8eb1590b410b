/*
 * Gives Dagger a LikeMvpPresenter. It fetches a concrete LikePresenter from its provider and
 * passes it to ActivityModule.provideLikePresenter, which returns it as the interface type.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.menu.like.LikeMvpPresenter;
import com.dalrozo.android.ui.activity.menu.like.LikeMvpView;
import com.dalrozo.android.ui.activity.menu.like.LikePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLikePresenterFactory implements Factory<LikeMvpPresenter<LikeMvpView>> {
    private final ActivityModule module;

    /**
     * Looked up only inside get(), never at construction, so building the factory creates no
     * presenter.
     */
    private final Provider<LikePresenter<LikeMvpView>> presenterProvider;

    public ActivityModule_ProvideLikePresenterFactory(ActivityModule module, Provider<LikePresenter<LikeMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LikeMvpPresenter<LikeMvpView> get() {
        return provideLikePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideLikePresenterFactory create(ActivityModule module, Provider<LikePresenter<LikeMvpView>> presenterProvider) {
        // Only stores the module and the provider; no presenter is built until get() runs.
        return new ActivityModule_ProvideLikePresenterFactory(module, presenterProvider);
    }

    public static LikeMvpPresenter<LikeMvpView> provideLikePresenter(ActivityModule instance, LikePresenter<LikeMvpView> presenter) {
        // Rejects a null from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLikePresenter(presenter));
    }
}
