/*
 * Presenter contract for gender editing: one call carrying the chosen DataManager.Gender value.
 */
package com.dalrozo.android.ui.activity.user.update.gender;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface GenderUpdateMvpPresenter<V extends GenderUpdateMvpView> extends BaseMvpPresenter<V> {

    void onUpdateGender(DataManager.Gender gender);
}
