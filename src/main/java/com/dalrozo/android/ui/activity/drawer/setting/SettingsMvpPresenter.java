/*
 * Presenter contract behind the settings switches and buttons.
 */
package com.dalrozo.android.ui.activity.drawer.setting;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface SettingsMvpPresenter<V extends SettingsMvpView> extends BaseMvpPresenter<V> {

    /**
     * index uses the order of SettingsActivity.NOTIFICATION_SWITCHES, 0 to 6.
     */
    boolean isNotificationOn(int index);

    void onNotificationChanged(int index, boolean isOn);

    boolean isDarkMode();

    void onDarkModeChanged(boolean isDarkMode);

    void onTestNotification();

    void onLogout();
}
