/*
 * Shared steps of the auth screen tests. dataManager returns the application component's
 * DataManager, the same one the activities use. await pumps the main looper until a condition
 * holds, and nextStarted and assertOpensMain build on it. signUp and registerAccount create
 * accounts directly on the server. They leave a new session's tokens stored in that DataManager,
 * replacing any session already there.
 */
package com.dalrozo.android.ui.activity.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalrozo.android.MainApplication;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.AuthResponse;
import com.dalrozo.android.data.network.model.LoginResponse;
import com.dalrozo.android.data.network.model.Status;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.utils.AesCipher;
import com.dalrozo.android.utils.Md5Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the auth screen tests. */
public final class AuthTestSupport {

    private AuthTestSupport() {
    }

    public static DataManager dataManager() {
        // Assumes the Robolectric application is a MainApplication; otherwise the cast throws.
        return ((MainApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    /** Runs the main looper until the condition holds; server answers arrive on another thread. */
    public static void await(BooleanSupplier condition) {
        // Up to 300 rounds of idling, checking and sleeping 50 ms, about 15 s plus the work done,
        // before an AssertionError. Idling first lets callbacks posted by server answers run
        // before the condition is checked.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public static Intent nextStarted(Activity activity) {
        // Peeking waits without consuming the intent; the get then takes it, so the next call sees
        // the activity started after it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void assertOpensMain(Activity activity) {
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String unique() {
        // A 7-digit number from 1000000 to 9999998, used to keep names, phones and e-mails from
        // colliding between runs.
        return String.valueOf(1000000 + new Random().nextInt(8999999));
    }

    /** Fixture: an account made straight on the stand-in server (phone when given, else e-mail). */
    public static void registerAccount(String countryCode, String phone, String email, String password) throws Exception {
        // An empty phone selects e-mail registration; any sign-up that is not successful fails the
        // assertion.
        assertTrue(signUp(phone.isEmpty() ? DataManager::doRegisterWithEmailAddressApiCall : DataManager::doRegisterWithPhoneNumberApiCall,
                countryCode, phone, email, password).getIsSuccess());
    }

    /** A sign-up sent straight to the stand-in server on a new session, as the app sends it; answers its status. */
    public static Status signUp(BiFunction<DataManager, String, Observable<LoginResponse>> call, String countryCode, String phone,
                                String email, String password) throws Exception {
        DataManager dm = dataManager();
        // Each sign-up creates and stores a new session, so the register call is authenticated
        // with that session's token.
        AuthResponse.Data d = dm.doCreateAccessTokenApiCall("{\"deviceId\":\"test-device\"}").subscribeOn(Schedulers.io()).blockingFirst().getData();
        dm.updateAuthToken(d.getAccessToken(), d.getIat(), d.getIat(), d.getRefreshToken(), d.getSecretKey(), d.getAnonymousUserID());
        String key = d.getSecretKey();
        // Fields are encrypted with the new session's key, and the password is MD5-hashed first.
        // Whatever is passed as password, such as a Facebook id, gets the same treatment.
        String json = new JSONObject().put("countryCode", AesCipher.encrypt(key, countryCode).getData())
                .put("phoneNumber", AesCipher.encrypt(key, phone).getData()).put("email", AesCipher.encrypt(key, email).getData())
                .put("password", AesCipher.encrypt(key, Md5Utils.Md5(password)).getData()).toString();
        // Blocks on the io scheduler and returns only the status of the answer.
        return call.apply(dm, json).subscribeOn(Schedulers.io()).blockingFirst().getStatus();
    }
}
