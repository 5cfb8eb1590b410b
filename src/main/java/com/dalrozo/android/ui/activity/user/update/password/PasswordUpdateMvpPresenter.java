/*
 * Presenter contract for password change: one call taking the old and new password texts.
 */
package com.dalrozo.android.ui.activity.user.update.password;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface PasswordUpdateMvpPresenter<V extends PasswordUpdateMvpView> extends BaseMvpPresenter<V> {

    void onUpdatePassword(String oldPassword, String newPassword);
}
