package com.dalrozo.android.ui.activity.user.update.accounts;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface AccountsUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
