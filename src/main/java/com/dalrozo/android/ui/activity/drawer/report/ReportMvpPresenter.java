package com.dalrozo.android.ui.activity.drawer.report;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface ReportMvpPresenter<V extends ReportMvpView> extends BaseMvpPresenter<V> {

    /**
     * otherUserId is empty for a suggestion or a complaint about the app itself.
     */
    void onHandleSendReport(String otherUserId, int title, String message);
}
