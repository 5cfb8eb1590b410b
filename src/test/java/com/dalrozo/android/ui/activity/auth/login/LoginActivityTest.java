/*
 * Robolectric tests of the login screen against the back-end server. Each test creates an account
 * directly on the server, fills the screen's fields, clicks sign-in and waits for the main screen
 * to be started. They cover phone and e-mail login, the server's request log and a later start
 * from the splash screen that refreshes premium status and the push token. They also cover a wrong
 * password's toast, the Facebook and Google sign-in screens, Facebook login checked against the
 * account's id, and the profile values stored after login.
 */
package com.dalrozo.android.ui.activity.auth.login;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.assertOpensMain;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.nextStarted;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.registerAccount;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.signUp;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.type;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.premium;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.service.external.onesignal.AppNotification;
import com.dalrozo.android.ui.activity.splash.SplashActivity;
import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.hbb20.CountryCodePicker;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void logsInByPhoneAndNextStartPassesPremiumCheckToMain() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = "555" + unique();
        // The country code is taken from the screen's picker, so the registered number matches the
        // one the login sends.
        registerAccount(((CountryCodePicker) a.findViewById(R.id.countryCodePicker)).getSelectedCountryCode(), phone, "", "gizli1234");
        type(a, R.id.phoneNumberEdit, phone);
        type(a, R.id.passwordEdit, "gizli1234");
        Path log = Paths.get("target/backend-stub-test.log");
        // The server appends to this log; counting its lines before the click lets only the
        // login's requests be checked.
        int logged = Files.readAllLines(log).size();
        a.findViewById(R.id.signUp).performClick();
        assertOpensMain(a);
        DataManager dm = dataManager();
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER.getType(), dm.getCurrentUserLoggedInMode());
        // The password travels in the request body, so the server's request log holds none.
        List<String> requests = Files.readAllLines(log);
        String login = String.join("\n", requests.subList(logged, requests.size()));
        assertTrue(login.contains("POST /mobileAPI/loginPhone"));
        // The request line holds no password= parameter.
        assertFalse(login.contains("password="));

        // The stored status is replaced by the server's (not premium) before the main screen opens,
        // and the device's push token is sent and stored on the way.
        dm.updatePremiumStatus(DataManager.ActiveStatus.STATUS_ACTIVE);
        dm.updateNotificationToken("");
        assertOpensMain(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(DataManager.ActiveStatus.STATUS_PASSIVE.getType(), dm.getCurrentPremiumStatus());
        assertEquals(AppNotification.getInstance(a).getToken(), dm.getCurrentNotificationToken());
    }

    @Test
    public void wrongPasswordShowsServerMessageThenEmailLoginReachesMain() throws Exception {
        String email = "g" + unique() + "@ornek.com";
        registerAccount("90", "", email, "gizli1234");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.signInWithEmailAddress).performClick();
        type(a, R.id.emailEdit, email);
        type(a, R.id.passwordEdit, "yanlis1234");
        a.findViewById(R.id.signUp).performClick();
        // The server's error message is shown as a toast, and no activity is started.
        await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.passwordEdit, "gizli1234");
        a.findViewById(R.id.signUp).performClick();
        assertOpensMain(a);
        assertEquals(email, dataManager().getCurrentEmailAddress());
    }

    @Test
    public void facebookAndGoogleStartTheirSignIn() {
        // Android starts the manifest's providers, the Facebook SDK's initialisation among them; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.dalrozo.android.FacebookInitProvider");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.signInWithFacebook).performClick();
        assertEquals(FacebookActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        a.findViewById(R.id.signInWithGoogle).performClick();
        assertEquals(SignInHubActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void facebookSignUpAndLoginPassOnlyWithTheAccountsOwnId() throws Exception {
        String email = "f" + unique() + "@ornek.com", facebookId = unique();
        // The Facebook id travels in signUp's password slot, so it is hashed and encrypted like a
        // password.
        assertTrue(signUp(DataManager::doRegisterWithFacebookApiCall, "90", "", email, facebookId).getIsSuccess());
        // Signing up again with the same e-mail but another id is refused with this message.
        assertEquals("The account id does not match",
                signUp(DataManager::doRegisterWithFacebookApiCall, "90", "", email, "baska" + facebookId).getError().getMessage());
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Calls the presenter directly with the e-mail and id, so no Facebook SDK screen is
        // involved.
        a.mPresenter.onLoginWithFacebook(a, email, "baska" + facebookId, "");
        await(() -> "The account id does not match".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());

        a.mPresenter.onLoginWithFacebook(a, email, facebookId, "");
        assertOpensMain(a);
    }

    @Test
    public void loginStoresOwnValuesAndMembershipTheServerHolds() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = "555" + unique();
        registerAccount(((CountryCodePicker) a.findViewById(R.id.countryCodePicker)).getSelectedCountryCode(), phone, "", "gizli1234");
        DataManager dm = dataManager();
        // The second registration step stores the profile on the server under the session signUp
        // left.
        assertTrue(call(dm.doSetRegisterSecondStepApiCall(new JSONObject().put("username", "Selin").put("birthday", "14/07/1993")
                .put("gender", "0").put("city", "İzmir").toString())).getStatus().getIsSuccess());
        premium();
        // Setting passive locally means the active status checked at the end must come from the
        // server's answer at login.
        dm.updatePremiumStatus(DataManager.ActiveStatus.STATUS_PASSIVE);
        type(a, R.id.phoneNumberEdit, phone);
        type(a, R.id.passwordEdit, "gizli1234");
        a.findViewById(R.id.signUp).performClick();
        assertOpensMain(a);
        assertEquals("Selin", dm.getCurrentUserName());
        assertEquals("14/07/1993", dm.getCurrentBirthday());
        assertEquals("İzmir", dm.getCurrentCity());
        // The gender sent as "0" reads back as female.
        assertEquals(DataManager.Gender.GENDER_FEMALE, dm.getCurrentGender());
        assertEquals(DataManager.ActiveStatus.STATUS_ACTIVE.getType(), dm.getCurrentPremiumStatus());
    }
}
