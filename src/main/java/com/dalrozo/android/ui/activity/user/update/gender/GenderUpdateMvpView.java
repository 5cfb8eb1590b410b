package com.dalrozo.android.ui.activity.user.update.gender;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface GenderUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
