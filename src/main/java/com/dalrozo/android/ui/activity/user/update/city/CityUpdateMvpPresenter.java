/*
 * Presenter contract for city editing: a single call carrying the entered city text.
 */
package com.dalrozo.android.ui.activity.user.update.city;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface CityUpdateMvpPresenter<V extends CityUpdateMvpView> extends BaseMvpPresenter<V> {

    void onUpdateCity(String city);
}
