/*
 * Resolves UserPolicyMvpPresenter by fetching a UserPolicyPresenter from its provider, handing it
 * to ActivityModule.provideUserPolicyPresenter, then rejecting a null result. Only the module and
 * provider references are kept, both final and set in the constructor.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyMvpView;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserPolicyPresenterFactory implements Factory<UserPolicyMvpPresenter<UserPolicyMvpView>> {
    private final ActivityModule module;

    private final Provider<UserPolicyPresenter<UserPolicyMvpView>> presenterProvider;

    public ActivityModule_ProvideUserPolicyPresenterFactory(ActivityModule module, Provider<UserPolicyPresenter<UserPolicyMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UserPolicyMvpPresenter<UserPolicyMvpView> get() {
        // The provider is asked on every call and is evaluated before the module method, so
        // provider errors surface first and instance reuse depends on its scope.
        return provideUserPolicyPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideUserPolicyPresenterFactory create(ActivityModule module, Provider<UserPolicyPresenter<UserPolicyMvpView>> presenterProvider) {
        return new ActivityModule_ProvideUserPolicyPresenterFactory(module, presenterProvider);
    }

    public static UserPolicyMvpPresenter<UserPolicyMvpView> provideUserPolicyPresenter(ActivityModule instance, UserPolicyPresenter<UserPolicyMvpView> presenter) {
        // Null from the module becomes NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideUserPolicyPresenter(presenter));
    }
}
