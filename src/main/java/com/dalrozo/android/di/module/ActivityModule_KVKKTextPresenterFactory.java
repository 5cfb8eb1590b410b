/*
 * Supplies the KVKK text presenter under its KVKKTextMvpPresenter<KVKKTextMvpView> interface.
 * `get` takes the concrete presenter from `presenterProvider`, and the static method passes it
 * through the module's method of the same name and then null-checks the result. This factory
 * itself caches nothing.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextMvpView;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_KVKKTextPresenterFactory implements Factory<KVKKTextMvpPresenter<KVKKTextMvpView>> {
    private final ActivityModule module;

    private final Provider<KVKKTextPresenter<KVKKTextMvpView>> presenterProvider;

    public ActivityModule_KVKKTextPresenterFactory(ActivityModule module, Provider<KVKKTextPresenter<KVKKTextMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public KVKKTextMvpPresenter<KVKKTextMvpView> get() {
        // The provider is read first, then the module method runs, on every call.
        return KVKKTextPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_KVKKTextPresenterFactory create(ActivityModule module, Provider<KVKKTextPresenter<KVKKTextMvpView>> presenterProvider) {
        return new ActivityModule_KVKKTextPresenterFactory(module, presenterProvider);
    }

    public static KVKKTextMvpPresenter<KVKKTextMvpView> KVKKTextPresenter(ActivityModule instance, KVKKTextPresenter<KVKKTextMvpView> presenter) {
        // `checkNotNullFromProvides` throws NullPointerException if the module method returns
        // null. The module method returns its argument unchanged, so a null can only come from the
        // provider.
        return Preconditions.checkNotNullFromProvides(instance.KVKKTextPresenter(presenter));
    }
}
