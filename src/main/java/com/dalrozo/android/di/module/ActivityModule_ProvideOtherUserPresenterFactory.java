/*
 * Provides an OtherUserMvpPresenter to Dagger. get() obtains an OtherUserPresenter from its
 * provider and returns the value ActivityModule.provideOtherUserPresenter makes of it.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.otherUser.OtherUserMvpPresenter;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserMvpView;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideOtherUserPresenterFactory implements Factory<OtherUserMvpPresenter<OtherUserMvpView>> {
    private final ActivityModule module;

    /**
     * Source of the concrete presenter, consulted only when get() runs.
     */
    private final Provider<OtherUserPresenter<OtherUserMvpView>> presenterProvider;

    public ActivityModule_ProvideOtherUserPresenterFactory(ActivityModule module, Provider<OtherUserPresenter<OtherUserMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OtherUserMvpPresenter<OtherUserMvpView> get() {
        // Nothing is cached, so repeated calls reach both the provider and the module each time.
        return provideOtherUserPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideOtherUserPresenterFactory create(ActivityModule module, Provider<OtherUserPresenter<OtherUserMvpView>> presenterProvider) {
        return new ActivityModule_ProvideOtherUserPresenterFactory(module, presenterProvider);
    }

    public static OtherUserMvpPresenter<OtherUserMvpView> provideOtherUserPresenter(ActivityModule instance, OtherUserPresenter<OtherUserMvpView> presenter) {
        // The module's return value must not be null; otherwise Preconditions throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOtherUserPresenter(presenter));
    }
}
