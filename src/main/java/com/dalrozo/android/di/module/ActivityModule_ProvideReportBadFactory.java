/*
 * Supplies a ReportBad by calling ActivityModule.provideReportBad with no arguments on every
 * get(). This class keeps no instance, and a null result throws NullPointerException.
 */
package com.dalrozo.android.di.module;

import com.dalrozo.android.utils.ReportBad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideReportBadFactory implements Factory<ReportBad> {
    private final ActivityModule module;

    public ActivityModule_ProvideReportBadFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public ReportBad get() {
        return provideReportBad(module);
    }

    public static ActivityModule_ProvideReportBadFactory create(ActivityModule module) {
        return new ActivityModule_ProvideReportBadFactory(module);
    }

    /**
     * Static so the module method can be reached without building a factory instance.
     */
    public static ReportBad provideReportBad(ActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideReportBad());
    }
}
