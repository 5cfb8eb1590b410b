package com.dalrozo.android.ui.activity.user.update.name;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface NameUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
