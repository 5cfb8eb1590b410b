/*
 * Presenter contract for the KVKK text screen, adding nothing to BaseMvpPresenter.
 */
package com.dalrozo.android.ui.activity.drawer.kvkk;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface KVKKTextMvpPresenter<V extends KVKKTextMvpView> extends BaseMvpPresenter<V> {

}
