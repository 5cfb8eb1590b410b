/*
 * Resolves ReportMvpPresenter by taking a ReportPresenter from its provider and passing it through
 * ActivityModule.provideReportPresenter, returning the null-checked result. The constructor just
 * stores both references, so one factory may serve any number of get() calls.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.ui.activity.drawer.report.ReportMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.report.ReportMvpView;
import com.dalrozo.android.ui.activity.drawer.report.ReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideReportPresenterFactory implements Factory<ReportMvpPresenter<ReportMvpView>> {
    private final ActivityModule module;

    private final Provider<ReportPresenter<ReportMvpView>> presenterProvider;

    public ActivityModule_ProvideReportPresenterFactory(ActivityModule module, Provider<ReportPresenter<ReportMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ReportMvpPresenter<ReportMvpView> get() {
        // Calls the provider each time instead of caching, so whether the presenter is fresh or
        // shared depends on how that provider is scoped.
        return provideReportPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideReportPresenterFactory create(ActivityModule module, Provider<ReportPresenter<ReportMvpView>> presenterProvider) {
        return new ActivityModule_ProvideReportPresenterFactory(module, presenterProvider);
    }

    public static ReportMvpPresenter<ReportMvpView> provideReportPresenter(ActivityModule instance, ReportPresenter<ReportMvpView> presenter) {
        // Null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideReportPresenter(presenter));
    }
}
