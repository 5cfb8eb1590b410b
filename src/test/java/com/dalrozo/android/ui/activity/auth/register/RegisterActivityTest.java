/*
 * Drives the registration flow under Robolectric against the test server. Each test reaches the
 * register screen through the splash screen, ticks the policy box, picks a sign-up method and
 * fills step one. It then checks which screen opens next and what the data manager stored. The
 * helpers must run in order, startRegistration, then openStepOne, then finishStepOne, since each
 * relies on views the previous step brought up.
 */
package com.dalrozo.android.ui.activity.auth.register;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.assertOpensMain;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.nextStarted;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.type;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.activity.splash.SplashActivity;
import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.hbb20.CountryCodePicker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /** A new user's start: the splash screen routes to registration. */
    private RegisterActivity startRegistration() {
        // With no user logged in, the splash screen is expected to start registration, and the
        // test fails here if it routes elsewhere.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The register screen is built from the very intent the splash produced, so any extras it
        // set are kept.
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /**
     * The policy box is ticked before the tap because, as signUpIsRefusedWhilePolicyBoxIsUnticked
     * shows, the sign-up buttons refuse to move on without it.
     */
    private RegisterActivity openStepOne(int signUpButton) {
        RegisterActivity a = startRegistration();
        ((CheckBox) a.findViewById(R.id.chk_accept_policy)).setChecked(true);
        a.findViewById(signUpButton).performClick();
        // Draining the main looper lets the navigation to step one finish, so its fields can be
        // found afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Fills both password fields with the same value and ticks the age box before pressing next.
     * The caller must already have typed a phone number or email.
     */
    private void finishStepOne(RegisterActivity a, String password) {
        type(a, R.id.passwordEdit, password);
        type(a, R.id.passwordAgainEdit, password);
        ((CheckBox) a.findViewById(R.id.chkAge)).setChecked(true);
        a.findViewById(R.id.nextStepButton).performClick();
    }

    @Test
    public void newUserRegistersByPhoneAndReachesMainWithUserStored() {
        RegisterActivity a = openStepOne(R.id.signUpWithPhoneNumber);
        // unique() makes each run's number new, so registration does not collide with a number
        // stored by an earlier test.
        String phone = "555" + unique();
        type(a, R.id.phoneNumberEdit, phone);
        finishStepOne(a, "gizli1234");
        assertOpensMain(a);
        DataManager dm = dataManager();
        // The stored login mode must be the phone mode, matching the button that was tapped.
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER.getType(), dm.getCurrentUserLoggedInMode());
        assertEquals(phone, dm.getCurrentPhoneNumber());
        assertNotNull(dm.getCurrentUserId());
    }

    @Test
    public void germanNumberIsFormattedAndRegistered() {
        RegisterActivity a = openStepOne(R.id.signUpWithPhoneNumber);
        ((CountryCodePicker) a.findViewById(R.id.countryCodePicker)).setCountryForNameCode("DE");
        String phone = "1512" + unique();
        type(a, R.id.phoneNumberEdit, phone);
        // With the country set to DE, a number typed as 1512 followed by the unique digits is
        // shown as its first four digits, a space, then the rest. The number stored below is still
        // the plain digits.
        assertEquals(phone.substring(0, 4) + " " + phone.substring(4), ((TextView) a.findViewById(R.id.phoneNumberEdit)).getText().toString());
        finishStepOne(a, "gizli1234");
        assertOpensMain(a);
        assertEquals(phone, dataManager().getCurrentPhoneNumber());
    }

    @Test
    public void stepOneOpenedWithoutModeArgumentRegistersByPhone() {
        RegisterActivity a = startRegistration();
        // Navigating straight through the nav action, instead of tapping a sign-up button, opens
        // step one with no mode argument. The phone field must still be there and be used.
        Navigation.findNavController(a, R.id.nav_host_fragment_activity_register).navigate(R.id.action_RegisterZeroStepFragment_to_RegisterOneStepFragment);
        shadowOf(Looper.getMainLooper()).idle();
        String phone = "555" + unique();
        type(a, R.id.phoneNumberEdit, phone);
        finishStepOne(a, "gizli1234");
        assertOpensMain(a);
        assertEquals(phone, dataManager().getCurrentPhoneNumber());
    }

    @Test
    public void facebookAndGoogleStartTheirSignIn() {
        // Android starts the manifest's providers, the Facebook SDK's initialisation among them; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.dalrozo.android.FacebookInitProvider");
        RegisterActivity a = openStepOne(R.id.signUpWithFacebook);
        // Tapping Facebook is only checked to start the SDK's own activity; no sign-in is
        // completed.
        assertEquals(FacebookActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // The Google button is tapped on the same step-one screen, without building a new
        // activity.
        a.findViewById(R.id.signUpWithGoogle).performClick();
        assertEquals(SignInHubActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void registersByEmailAndReachesMainWithUserStored() {
        RegisterActivity a = openStepOne(R.id.signUpWithEmailAddress);
        // The address is made unique per run for the same reason as the phone numbers.
        String email = "k" + unique() + "@ornek.com";
        type(a, R.id.emailEdit, email);
        finishStepOne(a, "gizli1234");
        assertOpensMain(a);
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_EMAIL_ADDRESS.getType(), dataManager().getCurrentUserLoggedInMode());
        assertEquals(email, dataManager().getCurrentEmailAddress());
    }

    @Test
    public void signUpIsRefusedWhilePolicyBoxIsUnticked() {
        RegisterActivity a = startRegistration();
        // The box is left unticked, so the tap must show the policy error and never reach step
        // one, whose next button is therefore absent.
        a.findViewById(R.id.signUpWithPhoneNumber).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.error_accept_policy), ShadowToast.getTextOfLatestToast());
        assertNull(a.findViewById(R.id.nextStepButton));
    }

    @Test
    public void shortPasswordIsRefused() {
        RegisterActivity a = openStepOne(R.id.signUpWithPhoneNumber);
        type(a, R.id.phoneNumberEdit, "555" + unique());
        // A six-character password is refused with a toast, while the nine-character one used in
        // the other tests gets through.
        finishStepOne(a, "kisa12");
        assertEquals(a.getString(R.string.short_password), ShadowToast.getTextOfLatestToast());
        // No activity is started, so the user stays on step one.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
