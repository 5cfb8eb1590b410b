/*
 * Settings screen: setUp sets each notification switch and the dark mode switch from the presenter
 * and forwards every change to it, while the test and logout buttons call the presenter directly.
 * After logout the presenter calls openRegisterActivity, which replaces the whole task.
 */
package com.dalrozo.android.ui.activity.drawer.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.auth.register.RegisterActivity;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements SettingsMvpView {

    /**
     * In the order of the presenter's notification index.
     */
    private static final int[] NOTIFICATION_SWITCHES = {R.id.settingsLoveGame, R.id.settingsMessages,
            R.id.settingsFriendship, R.id.settingsVisitors, R.id.settingsKisses, R.id.settingsVibration,
            R.id.settingsSound};

    @Inject
    SettingsMvpPresenter<SettingsMvpView> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getActivityComponent().inject(this);
        mPresenter.onAttach(SettingsActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        for (int i = 0; i < NOTIFICATION_SWITCHES.length; i++) {
            // A per-iteration copy, since the listener lambda needs an effectively final index.
            int index = i;
            CompoundButton button = findViewById(NOTIFICATION_SWITCHES[i]);
            // Checked before the listener is attached, so restoring the stored value does not call
            // onNotificationChanged.
            button.setChecked(mPresenter.isNotificationOn(index));
            button.setOnCheckedChangeListener((b, isOn) -> mPresenter.onNotificationChanged(index, isOn));
        }
        CompoundButton darkMode = findViewById(R.id.settingsDarkMode);
        // Same order for dark mode: attaching the listener first would run setDefaultNightMode
        // during setup.
        darkMode.setChecked(mPresenter.isDarkMode());
        darkMode.setOnCheckedChangeListener((b, isOn) -> mPresenter.onDarkModeChanged(isOn));
        findViewById(R.id.settingsTestNotification).setOnClickListener(v -> mPresenter.onTestNotification());
        findViewById(R.id.settingsLogout).setOnClickListener(v -> mPresenter.onLogout());
    }

    @Override
    public void openRegisterActivity() {
        Intent intent = RegisterActivity.getStartIntent(this);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the register screen cannot
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Retries the test notification when doSetTestNotificationApiCall, the name the presenter
        // passes to its error handlers, comes back.
        if (callEndPoint.equals("doSetTestNotificationApiCall")) {
            mPresenter.onTestNotification();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
