/*
 * Presenter contract for the help screen, adding nothing to BaseMvpPresenter.
 */
package com.dalrozo.android.ui.activity.drawer.help;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface HelpMvpPresenter<V extends HelpMvpView> extends BaseMvpPresenter<V> {

}
