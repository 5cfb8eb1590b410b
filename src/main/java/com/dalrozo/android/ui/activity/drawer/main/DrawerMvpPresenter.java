/*
 * Presenter contract for drawer views; adds nothing beyond BaseMvpPresenter.
 */
package com.dalrozo.android.ui.activity.drawer.main;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface DrawerMvpPresenter<V extends DrawerMvpView> extends BaseMvpPresenter<V> {

}
