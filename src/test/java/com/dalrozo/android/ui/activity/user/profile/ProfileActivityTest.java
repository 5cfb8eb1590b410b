/*
 * Signs up a new phone account before each test and checks the profile screens under Robolectric
 * against the test server. The tests cover the shown phone number, saved name and city, the
 * under-18 birthday refusal, a password change at the next login, and a photo upload stored as the
 * own photo. Helpers click a view, assert which activity the resulting intent targets, build that
 * activity, and wait for text or for the activity to finish. The fields hold the phone number for
 * the current test.
 */
package com.dalrozo.android.ui.activity.user.profile;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.assertOpensMain;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.nextStarted;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.registerAccount;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.type;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.dec;
import static com.dalrozo.android.ui.main.MainTestSupport.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryActivity;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateActivity;
import com.dalrozo.android.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hbb20.CountryCodePicker;

import java.util.Calendar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Local part of the phone number, made of "555" and a unique suffix, and typed into the login
     * screen.
     */
    private String phone;

    /**
     * Country code plus phone, the text the profile's phone view is expected to show.
     */
    private String fullPhone;

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void signedIn() throws Exception {
        phone = "555" + unique();
        LoginActivity a = logIn("gizli1234");
        // The country code is read from the login screen's picker, so the expected full number
        // uses the same code the sign-up was given.
        String countryCode = ((CountryCodePicker) a.findViewById(R.id.countryCodePicker)).getSelectedCountryCode();
        fullPhone = countryCode + phone;
        // registerAccount is called with the code, the phone, an empty third argument and the
        // password before signUp is clicked, and the main screen is expected to open.
        registerAccount(countryCode, phone, "", "gizli1234");
        a.findViewById(R.id.signUp).performClick();
        assertOpensMain(a);
    }

    /**
     * Builds a fresh login screen and fills the phone and password fields without clicking. The
     * caller decides whether to sign in.
     */
    private LoginActivity logIn(String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.phoneNumberEdit, phone);
        type(a, R.id.passwordEdit, password);
        return a;
    }

    /**
     * Fails the test when the intent targets a different activity than the expected type. Only
     * then is the activity built and set up from that intent.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks the view and opens the next started activity as the given type, so a wrong target
     * fails at the click that caused it.
     */
    private static Activity tap(Activity a, int id, Class<? extends Activity> type) {
        a.findViewById(id).performClick();
        return open(type, nextStarted(a));
    }

    private static void awaitText(Activity a, int id, String text) {
        await(() -> text.equals(((TextView) a.findViewById(id)).getText().toString()));
    }

    /**
     * The update screen is expected to finish after saving. The wait ends as soon as isFinishing
     * is true.
     */
    private static void save(Activity a) {
        a.findViewById(R.id.updateSaveButton).performClick();
        await(a::isFinishing);
    }

    @Test
    public void profileTabShowsRegisteredValuesAndKeepsEditedNameAndCity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.profileActivity);
        // Choosing the profile item in the bottom navigation starts ProfileActivity from main.
        ProfileActivity profile = open(ProfileActivity.class, nextStarted(main));
        awaitText(profile, R.id.profilePhone, fullPhone);

        Activity name = tap(profile, R.id.profileName, NameUpdateActivity.class);
        type(name, R.id.nameEdit, "Deniz");
        save(name);
        Activity city = tap(profile, R.id.profileCity, CityUpdateActivity.class);
        type(city, R.id.cityEdit, "İzmir");
        save(city);

        // A new profile screen is built so the name and city shown come from what was saved, not
        // from the earlier screen's views.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        awaitText(again, R.id.profileName, "Deniz");
        awaitText(again, R.id.profileCity, "İzmir");
        // Only checks that the history entry opens TransactionHistoryActivity.
        tap(again, R.id.profileHistory, TransactionHistoryActivity.class);
    }

    @Test
    public void birthdayUnder18IsRefusedAndChangedPasswordIsNeededAtNextLogin() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        awaitText(profile, R.id.profilePhone, fullPhone);
        Activity birthday = tap(profile, R.id.profileBirthday, BirthdayUpdateActivity.class);
        ((DatePicker) birthday.findViewById(R.id.birthdayPicker)).updateDate(Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1);
        birthday.findViewById(R.id.updateSaveButton).performClick();
        // A date 17 years back on 1 January makes the toast the under-18 message, and the screen
        // stays open.
        assertEquals(birthday.getString(R.string.profile_under_18), ShadowToast.getTextOfLatestToast());
        assertFalse(birthday.isFinishing());

        Activity password = tap(profile, R.id.profilePassword, PasswordUpdateActivity.class);
        type(password, R.id.oldPasswordEdit, "gizli1234");
        type(password, R.id.newPasswordEdit, "yeni56789");
        save(password);

        LoginActivity old = logIn("gizli1234");
        old.findViewById(R.id.signUp).performClick();
        // The old password is expected to end in the "Wrong password" toast, while the new one
        // opens the main screen.
        await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity fresh = logIn("yeni56789");
        fresh.findViewById(R.id.signUp).performClick();
        assertOpensMain(fresh);
    }

    @Test
    public void uploadedPhotoBecomesTheStoredOwnPhoto() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        awaitText(profile, R.id.profilePhone, fullPhone);
        profile.findViewById(R.id.profileAddPhoto).performClick();
        // The add-photo click starts a picker. A RESULT_OK answer carrying the file Uri of photo()
        // is delivered back to that request.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // Waits until a stored profile image exists, then expects it to equal the decoded image
        // from the server's profile info.
        await(() -> !dataManager().getCurrentProfileImage().isEmpty());
        assertEquals(dec(call(dataManager().doGetProfileInfoApiCall()).getData().getProfileImage()), dataManager().getCurrentProfileImage());
    }
}
