/*
 * Presenter contract for the privacy screen, adding nothing to BaseMvpPresenter.
 */
package com.dalrozo.android.ui.activity.drawer.privacy;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface PrivacyMvpPresenter<V extends PrivacyMvpView> extends BaseMvpPresenter<V> {

}
