/*
 * Robolectric tests of the data layer against the back-end server, which is started once before
 * the class runs. Each test gets a DataManager from a new Dagger component. It runs network calls
 * on the io scheduler and blocks for the answer. The tests cover creating and refreshing access
 * tokens, registering and logging in by phone with AES-encrypted fields, the secret key kept in
 * shared preferences, the session kept across preference helpers, and purchase rows written and
 * read on the disk executor.
 */
package com.dalrozo.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.db.AppExecutors;
import com.dalrozo.android.data.db.PurchaseHistory;
import com.dalrozo.android.data.db.PurchaseHistoryDao;
import com.dalrozo.android.data.db.PurchaseHistoryDatabase;
import com.dalrozo.android.data.network.model.AuthResponse;
import com.dalrozo.android.data.network.model.LoginResponse;
import com.dalrozo.android.data.prefs.AppPreferencesHelper;
import com.dalrozo.android.data.prefs.PreferencesHelper;
import com.dalrozo.android.di.component.DaggerApplicationComponent;
import com.dalrozo.android.di.module.ApplicationModule;
import com.dalrozo.android.utils.AesCipher;
import com.dalrozo.android.utils.Md5Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private Application app;
    private DataManager dm;

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A new component per test, built over the Robolectric application; the DataManager's
        // preferences are backed by that application.
        dm = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(app)).build().getDataManager();
    }

    /**
     * Subscribes on the io scheduler and blocks the test thread until the first item arrives. An
     * error from the call is rethrown here.
     */
    private static <T> T get(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).blockingFirst();
    }

    private void createToken() {
        // Stores the new session's access token, refresh token, secret key and anonymous id. Later
        // calls are authenticated by them, and enc needs the secret key, so each test that calls
        // enc runs this first.
        AuthResponse.Data d = get(dm.doCreateAccessTokenApiCall("{\"deviceId\":\"test-device\",\"platformName\":\"Android\"}")).getData();
        dm.updateAuthToken(d.getAccessToken(), d.getIat(), d.getIat(), d.getRefreshToken(), d.getSecretKey(), d.getAnonymousUserID());
    }

    private String enc(String value) {
        // Encrypts with the stored session key, so it only works after createToken has stored one.
        return AesCipher.encrypt(dm.getCurrentSecretKey(), value).getData();
    }

    @Test
    public void accessTokenIsCreatedAndRefreshedAfter401() {
        createToken();
        String refresh = dm.getCurrentRefreshToken();
        // Keeps the refresh token and key but swaps in an access token the server does not know,
        // so the next authenticated call answers 401.
        dm.updateAuthToken("unknown", 0, 0, refresh, dm.getCurrentSecretKey(), dm.getCurrentAnonymousUserId());
        assertEquals(401, get(dm.doGetMyPurchaseHistoryApiCall()).getStatus().getError().getCode());

        AuthResponse refreshed = get(dm.doNewAccessTokenApiCall());
        assertTrue(refreshed.getStatus().getIsSuccess());
        AuthResponse.Data d = refreshed.getData();
        dm.updateAuthToken(d.getAccessToken(), d.getIat(), d.getIat(), d.getRefreshToken(), d.getSecretKey(), dm.getCurrentAnonymousUserId());
        // The refresh answer brings a new access token but the same refresh token.
        assertEquals(refresh, dm.getCurrentRefreshToken());
        assertNotEquals(401, get(dm.doGetMyPurchaseHistoryApiCall()).getStatus().getError().getCode());
    }

    @Test
    public void userRegisteredByPhoneLogsInOnlyWithItsPassword() throws Exception {
        createToken();
        // Randomised so that runs against the same server do not collide. The offset gives 1000000
        // to 9999998, so the phone is "555" plus seven digits.
        String phone = "555" + (1000000 + (int) (Math.random() * 8999999));
        JSONObject json = new JSONObject();
        // Every field is encrypted with the session key; the password is MD5-hashed before it is
        // encrypted.
        json.put("countryCode", enc("90")).put("phoneNumber", enc(phone)).put("email", enc(""))
                .put("password", enc(Md5Utils.Md5("gizli123"))).put("birthday", enc("01/01/2000"))
                .put("city", enc("Adana")).put("gender", enc("1")).put("horoscope", enc("Oğlak"))
                .put("deviceId", enc("test-device")).put("notificationToken", enc(""));
        LoginResponse registered = get(dm.doRegisterWithPhoneNumberApiCall(json.toString()));
        assertTrue(registered.getStatus().getIsSuccess());
        // The user id comes back encrypted with the same key. It is decrypted so the id from login
        // can be compared with it.
        String id = AesCipher.decrypt(dm.getCurrentSecretKey(), registered.getData().getId()).getData();

        LoginResponse login = get(dm.doLoginWithPhoneNumberApiCall(enc(phone), enc(Md5Utils.Md5("gizli123")), enc("")));
        assertTrue(login.getStatus().getIsSuccess());
        assertEquals(id, AesCipher.decrypt(dm.getCurrentSecretKey(), login.getData().getId()).getData());
        // The same phone number with a different password hash must be refused.
        assertFalse(get(dm.doLoginWithPhoneNumberApiCall(enc(phone), enc(Md5Utils.Md5("yanlis")), enc(""))).getStatus().getIsSuccess());
    }

    @Test
    public void valueEncryptedWithStoredKeyComesBackDecrypted() {
        createToken();
        // Reads the raw preferences file to show that the key the DataManager reports is the one
        // stored under PREF_KEY_SECRET_KEY.
        String key = app.getSharedPreferences("dalrozo_pref_v2", Context.MODE_PRIVATE).getString("PREF_KEY_SECRET_KEY", "");
        assertEquals(dm.getCurrentSecretKey(), key);
        String cipher = AesCipher.encrypt(key, "Merhaba dünya").getData();
        assertNotEquals("Merhaba dünya", cipher);
        assertEquals("Merhaba dünya", AesCipher.decrypt(key, cipher).getData());
        // A null key gives a result with null data instead of throwing.
        assertNull(AesCipher.decrypt(null, cipher).getData());
    }

    @Test
    public void sessionSurvivesNewPreferencesHelperUntilLoggedOut() {
        dm.setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER);
        dm.updateApiHeaderUserId("42");
        dm.updateAuthToken("access", 1, 1, "refresh", "secret", "anon");
        // A new helper over the same preferences file can only see these values if they were
        // written to the file, not just held in memory.
        PreferencesHelper fresh = new AppPreferencesHelper(app, "dalrozo_pref_v2");
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER.getType(), fresh.getCurrentUserLoggedInMode());
        assertEquals("42", fresh.getCurrentUserId());
        assertEquals("secret", fresh.getCurrentSecretKey());

        // Logging out resets the mode, and the stored user id and secret key read back as null.
        dm.setUserAsLoggedOut();
        fresh = new AppPreferencesHelper(app, "dalrozo_pref_v2");
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), fresh.getCurrentUserLoggedInMode());
        assertNull(fresh.getCurrentUserId());
        assertNull(fresh.getCurrentSecretKey());
    }

    /**
     * Runs the work on AppExecutors' disk executor and waits up to 20 s. It throws
     * TimeoutException on timeout and ExecutionException if the work fails.
     */
    private static <T> T onDisk(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        AppExecutors.getInstance().diskIO().execute(task);
        return task.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void purchaseRowReadsBackAndUpdates() throws Exception {
        PurchaseHistoryDao dao = PurchaseHistoryDatabase.getInstance(app).purchaseHistoryDao();
        List<PurchaseHistory> rows = onDisk(() -> {
            dao.InsertPurchase(new PurchaseHistory("GPA.1", "coins_1500", "token", "239,99", 0, "inApp"));
            return dao.getPurchaseHistoryList();
        });
        // The last row of the list is taken as the one just inserted.
        PurchaseHistory row = rows.get(rows.size() - 1);
        assertEquals("GPA.1", row.getOrderId());
        assertEquals(0, row.getRequestStatus());
        // A positive id shows that the insert assigned an id to the row.
        assertTrue(row.getId() > 0);

        // The same row object, id included, is changed and then written back with updatePurchase.
        row.setRequestStatus(1);
        List<PurchaseHistory> updated = onDisk(() -> {
            dao.updatePurchase(row);
            return dao.getPurchaseHistoryList();
        });
        assertEquals(1, updated.get(updated.size() - 1).getRequestStatus());
        assertEquals("inApp", updated.get(updated.size() - 1).getType());
    }
}
