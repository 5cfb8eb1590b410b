/*
 * View contract for the report form; onReportSent signals a successful send.
 */
package com.dalrozo.android.ui.activity.drawer.report;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface ReportMvpView extends BaseMvpView {

    void onReportSent();
}
