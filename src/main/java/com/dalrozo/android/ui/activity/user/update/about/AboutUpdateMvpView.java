package com.dalrozo.android.ui.activity.user.update.about;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface AboutUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
