/*
 * Supplies the feed presenter typed as FeedMvpPresenter, using an ActivityModule and a provider of
 * the concrete FeedPresenter. get() takes a presenter from the provider, runs it through the
 * module's provideFeedPresenter, and returns the non-null result; the static methods offer the
 * same steps without an instance.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.fragment.feed.FeedMvpPresenter;
import com.dalrozo.android.ui.fragment.feed.FeedMvpView;
import com.dalrozo.android.ui.fragment.feed.FeedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeedPresenterFactory implements Factory<FeedMvpPresenter<FeedMvpView>> {
    private final ActivityModule module;

    private final Provider<FeedPresenter<FeedMvpView>> presenterProvider;

    public ActivityModule_ProvideFeedPresenterFactory(ActivityModule module, Provider<FeedPresenter<FeedMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FeedMvpPresenter<FeedMvpView> get() {
        // Every get() calls presenterProvider again; no presenter is kept between calls.
        return provideFeedPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideFeedPresenterFactory create(ActivityModule module, Provider<FeedPresenter<FeedMvpView>> presenterProvider) {
        return new ActivityModule_ProvideFeedPresenterFactory(module, presenterProvider);
    }

    public static FeedMvpPresenter<FeedMvpView> provideFeedPresenter(ActivityModule instance, FeedPresenter<FeedMvpView> presenter) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedPresenter(presenter));
    }
}
