/*
 * Presenter contract for the about screen: takes the new about text to save.
 */
package com.dalrozo.android.ui.activity.user.update.about;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface AboutUpdateMvpPresenter<V extends AboutUpdateMvpView> extends BaseMvpPresenter<V> {

    void onUpdateAbout(String about);
}
