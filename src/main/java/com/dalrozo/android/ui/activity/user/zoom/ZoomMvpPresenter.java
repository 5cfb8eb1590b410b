/*
 * Presenter contract for the zoom screen; it adds nothing to BaseMvpPresenter.
 */
package com.dalrozo.android.ui.activity.user.zoom;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface ZoomMvpPresenter<V extends ZoomMvpView> extends BaseMvpPresenter<V> {

}
