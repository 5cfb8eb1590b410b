package com.dalrozo.android.ui.activity.user.update.city;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface CityUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
