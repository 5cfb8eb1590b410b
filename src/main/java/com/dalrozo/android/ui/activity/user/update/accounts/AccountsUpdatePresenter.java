/*
 * Saves the joined social account string through ProfileItemUpdatePresenter.onUpdate under the
 * single key socialAccounts.
 */
package com.dalrozo.android.ui.activity.user.update.accounts;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdatePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AccountsUpdatePresenter<V extends AccountsUpdateMvpView> extends ProfileItemUpdatePresenter<V> implements AccountsUpdateMvpPresenter<V> {

    @Inject
    public AccountsUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdateAccounts(String socialAccounts) {
        // The whole joined string, ampersand included, is sent as one value and stored as one
        // value after success; nothing here splits it.
        onUpdate(() -> getDataManager().setCurrentSocialAccounts(socialAccounts), "socialAccounts", socialAccounts);
    }
}
