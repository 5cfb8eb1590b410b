/*
 * Presenter contract for the register screen; it adds nothing to BaseMvpPresenter.
 */
package com.dalrozo.android.ui.activity.auth.register;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends BaseMvpPresenter<V> {

}
