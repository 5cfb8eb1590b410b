/*
 * Callbacks the main presenter uses to update MainActivity: badge counts, the profile icon,
 * opening the incoming-call screens and showing the registration and discount dialogs.
 */
package com.dalrozo.android.ui.main;

import android.graphics.drawable.Drawable;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface MainMvpView extends BaseMvpView {
    void onSuccessfulRegistrationSecondStep();

    void setBadgeMessages(int messageBadge);

    void setBadgeNotifications(int notificationBadge);

    void onHandleShowDiscountedProductDialog();

    void setMenuProfileImage(Drawable drawable);

    void onHandleOpenAcceptCallVoice(String callChannel, String callToken);

    void onHandleOpenAcceptCallVideo(String callChannel, String callToken);
}
