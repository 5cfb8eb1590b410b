/*
 * Supplies the friend presenter under its FriendMvpPresenter interface type. An ActivityModule and
 * a provider of the concrete FriendPresenter are kept as final fields. get() pulls a presenter
 * from the provider, passes it to the module's provideFriendPresenter, and returns the module's
 * result once it is non-null.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.friend.FriendMvpPresenter;
import com.dalrozo.android.ui.fragment.friend.FriendMvpView;
import com.dalrozo.android.ui.fragment.friend.FriendPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFriendPresenterFactory implements Factory<FriendMvpPresenter<FriendMvpView>> {
    private final ActivityModule module;

    private final Provider<FriendPresenter<FriendMvpView>> presenterProvider;

    public ActivityModule_ProvideFriendPresenterFactory(ActivityModule module, Provider<FriendPresenter<FriendMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FriendMvpPresenter<FriendMvpView> get() {
        // presenterProvider is queried on every call; this factory stores nothing, so sharing
        // follows that provider's binding.
        return provideFriendPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideFriendPresenterFactory create(ActivityModule module, Provider<FriendPresenter<FriendMvpView>> presenterProvider) {
        return new ActivityModule_ProvideFriendPresenterFactory(module, presenterProvider);
    }

    public static FriendMvpPresenter<FriendMvpView> provideFriendPresenter(ActivityModule instance, FriendPresenter<FriendMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideFriendPresenter(presenter));
    }
}
