/*
 * Presenter contract for the accounts screen: takes both account names joined into one string.
 */
package com.dalrozo.android.ui.activity.user.update.accounts;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface AccountsUpdateMvpPresenter<V extends AccountsUpdateMvpView> extends BaseMvpPresenter<V> {

    void onUpdateAccounts(String socialAccounts);
}
