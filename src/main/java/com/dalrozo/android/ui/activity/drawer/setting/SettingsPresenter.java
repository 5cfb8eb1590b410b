/*
 * Reads and writes the settings through DataManager: seven notification flags stored as 1 or 0
 * under an index, a dark mode flag also applied through AppCompatDelegate, a test notification API
 * call and logout. Only onTestNotification goes through the schedulers.
 */
package com.dalrozo.android.ui.activity.drawer.setting;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SettingsPresenter<V extends SettingsMvpView> extends BasePresenter<V> implements SettingsMvpPresenter<V> {

    @Inject
    public SettingsPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * index: 0 love game, 1 messages, 2 friendship, 3 visitors, 4 kisses, 5 vibration, 6 sound.
     * A switch is on when its stored value is 1.
     */
    @Override
    public boolean isNotificationOn(int index) {
        DataManager m = getDataManager();
        // All seven getters run on every call even though one value is used; an index outside 0 to
        // 6 throws ArrayIndexOutOfBoundsException.
        int[] values = {m.getCurrentNotificationSettingsLoveGame(), m.getCurrentNotificationSettingsMessages(),
                m.getCurrentNotificationSettingsFriendship(), m.getCurrentNotificationSettingsVisitors(),
                m.getCurrentNotificationSettingsKisses(), m.getCurrentNotificationSettingsVibration(),
                m.getCurrentNotificationSettingsSound()};
        // Any stored value other than 1, such as 0 or 2, reads as off.
        return values[index] == 1;
    }

    @Override
    public void onNotificationChanged(int index, boolean isOn) {
        int value = isOn ? 1 : 0;
        // Cases must match the array order in isNotificationOn: turning index 4 on stores 1 via
        // the kisses setter, and isNotificationOn(4) then returns true. Other indexes are ignored.
        switch (index) {
            case 0: getDataManager().setCurrentNotificationSettingsLoveGame(value); break;
            case 1: getDataManager().setCurrentNotificationSettingsMessages(value); break;
            case 2: getDataManager().setCurrentNotificationSettingsFriendship(value); break;
            case 3: getDataManager().setCurrentNotificationSettingsVisitors(value); break;
            case 4: getDataManager().setCurrentNotificationSettingsKisses(value); break;
            case 5: getDataManager().setCurrentNotificationSettingsVibration(value); break;
            case 6: getDataManager().setCurrentNotificationSettingsSound(value); break;
        }
    }

    @Override
    public boolean isDarkMode() {
        return getDataManager().isDarkMode();
    }

    @Override
    public void onDarkModeChanged(boolean isDarkMode) {
        // The choice is stored before being applied, and setDefaultNightMode changes the mode for
        // the whole app, not only this screen.
        getDataManager().setDarkMode(isDarkMode);
        AppCompatDelegate.setDefaultNightMode(isDarkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public void onTestNotification() {
        // Loading is shown before subscribing and hidden in both branches, but only while the view
        // is still attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doSetTestNotificationApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().showMessage(R.string.profile_test_notification_sent);
                    } else {
                        // The endpoint name lets SettingsActivity retry this call in
                        // authorizationSuccessful.
                        handleApiError("doSetTestNotificationApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doSetTestNotificationApiCall", throwable.getMessage());
                }));
    }

    /**
     * Same clearing as BasePresenter does when the token cannot be renewed.
     */
    @Override
    public void onLogout() {
        // Night mode is reset to off before the user data is cleared, so the register screen opens
        // in the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getDataManager().setUserAsLoggedOut();
        getMvpView().openRegisterActivity();
    }
}
