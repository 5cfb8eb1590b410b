/*
 * Presenter contract for name editing: one call carrying the entered name.
 */
package com.dalrozo.android.ui.activity.user.update.name;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface NameUpdateMvpPresenter<V extends NameUpdateMvpView> extends BaseMvpPresenter<V> {

    void onUpdateName(String name);
}
