/*
 * Yields the birthday-update presenter typed as BirthdayUpdateMvpPresenter. An ActivityModule and
 * a provider of the concrete BirthdayUpdatePresenter are kept as final fields. get() fetches one
 * concrete presenter, passes it to the module's provideBirthdayUpdatePresenter, and returns that
 * value after a non-null check. The static create and provideBirthdayUpdatePresenter methods let
 * callers do the same without holding a factory.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBirthdayUpdatePresenterFactory implements Factory<BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView>> {
    private final ActivityModule module;

    private final Provider<BirthdayUpdatePresenter<BirthdayUpdateMvpView>> presenterProvider;

    public ActivityModule_ProvideBirthdayUpdatePresenterFactory(ActivityModule module, Provider<BirthdayUpdatePresenter<BirthdayUpdateMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView> get() {
        // Nothing is stored between calls, so each get() reaches presenterProvider again; whether
        // the presenter is new each time depends on that provider.
        return provideBirthdayUpdatePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideBirthdayUpdatePresenterFactory create(ActivityModule module, Provider<BirthdayUpdatePresenter<BirthdayUpdateMvpView>> presenterProvider) {
        return new ActivityModule_ProvideBirthdayUpdatePresenterFactory(module, presenterProvider);
    }

    public static BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView> provideBirthdayUpdatePresenter(ActivityModule instance, BirthdayUpdatePresenter<BirthdayUpdateMvpView> presenter) {
        // A null from the module is rejected by checkNotNullFromProvides, which throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBirthdayUpdatePresenter(presenter));
    }
}
