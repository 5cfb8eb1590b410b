package com.dalrozo.android.ui.activity.user.update.phone;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface PhoneUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
