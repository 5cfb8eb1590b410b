/*
 * Checks that both passwords were entered, runs each through Md5Utils.Md5, and hands the results
 * to the shared onUpdate helper. Along with them goes a callback that stores the new hashed value
 * in DataManager.
 */
package com.dalrozo.android.ui.activity.user.update.password;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdatePresenter;
import com.dalrozo.android.utils.Md5Utils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PasswordUpdatePresenter<V extends PasswordUpdateMvpView> extends ProfileItemUpdatePresenter<V> implements PasswordUpdateMvpPresenter<V> {

    @Inject
    public PasswordUpdatePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onUpdatePassword(String oldPassword, String newPassword) {
        // The server skips its check of the old password when none is sent, so both are required.
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            // Stops before any hashing or update when either field is empty.
            getMvpView().onError(R.string.profile_password_empty);
            return;
        }
        // The new password is hashed once. The same result is used both for the DataManager write
        // and under the "password" label. The old password is hashed only to be sent under
        // "oldPassword" and is never stored.
        String password = Md5Utils.Md5(newPassword);
        onUpdate(() -> getDataManager().setCurrentPassword(password), "oldPassword", Md5Utils.Md5(oldPassword), "password", password);
    }
}
