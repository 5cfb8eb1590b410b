/*
 * Presenter contract for the visitor screen: loading the visitor list and reporting premium
 * status.
 */
package com.dalrozo.android.ui.activity.menu.visit;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface VisitMvpPresenter<V extends VisitMvpView> extends BaseMvpPresenter<V> {

    void requestVisitList();

    boolean isPremium();
}
