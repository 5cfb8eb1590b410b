/*
 * Checks that the settings switches are kept between screen instances, and that logging out leads
 * to registration and stores the logged-out mode. The settings screen is first reached from the
 * drawer, then built again without an intent to read back what was stored.
 */
package com.dalrozo.android.ui.activity.drawer.setting;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.auth.register.RegisterActivity;
import com.dalrozo.android.ui.activity.drawer.main.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static boolean checked(Activity a, int id) {
        // Casts to CompoundButton so that one helper reads both checkboxes and switches.
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    @Test
    public void switchesStartOnAndAreKeptAfterNewStartAndLogoutLeadsToRegistration() {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        drawer.findViewById(R.id.drawerSettings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, nextStarted(drawer)).setup().get();
        assertTrue(checked(settings, R.id.settingsMessages));
        assertTrue(checked(settings, R.id.settingsSound));
        // These taps turn messages off and turn dark mode on.
        settings.findViewById(R.id.settingsMessages).performClick();
        settings.findViewById(R.id.settingsDarkMode).performClick();

        // A fresh instance reads the stored values, so messages stays off, dark mode stays on and
        // sound keeps its first value.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(checked(again, R.id.settingsMessages));
        assertTrue(checked(again, R.id.settingsDarkMode));
        assertTrue(checked(again, R.id.settingsSound));

        // Logout must open registration and store the logged-out mode in the data manager.
        again.findViewById(R.id.settingsLogout).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), dataManager().getCurrentUserLoggedInMode());
    }
}
