package com.dalrozo.android.ui.activity.user.update.birthday;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface BirthdayUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
