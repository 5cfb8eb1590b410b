/*
 * Actions MainActivity asks its presenter to perform: loading badges, the menu profile image and
 * notification state, and finishing the second registration step.
 */
package com.dalrozo.android.ui.main;

import android.content.Context;

import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.dialog.RegisterSecondStepDialog;

public interface MainMvpPresenter<V extends MainMvpView> extends BaseMvpPresenter<V> {
    void onHandleNotificationBadge();

    void onHandleMenuProfileImage(Context context);

    void onHandleNotificationBadgeUpdate();

    void onHandleCompleteRegistrationSecondStep(RegisterSecondStepDialog.RegisterSecondStepModel model);

    void onNotificationState(String notificationType, String notificationChannelId, String notificationCallToken);
}
