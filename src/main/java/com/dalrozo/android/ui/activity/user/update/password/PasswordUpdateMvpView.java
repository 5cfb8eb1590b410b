package com.dalrozo.android.ui.activity.user.update.password;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface PasswordUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
