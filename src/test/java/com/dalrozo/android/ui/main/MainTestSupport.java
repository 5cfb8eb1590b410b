package com.dalrozo.android.ui.main;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrozo.android.R;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.AuthResponse;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.data.network.model.LoveGameResponse;
import com.dalrozo.android.data.network.model.PublicResponse;
import com.dalrozo.android.utils.AesCipher;
import com.dalrozo.android.utils.Md5Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the main screen, feed, game, friend and profile tests. */
public final class MainTestSupport {

    private MainTestSupport() {
    }

    /** A user made on the stand-in server, with the session the app acts as it through. */
    public static final class Account {
        public String id, name, city;
        String accessToken, refreshToken, secretKey, anonymousId;
        int iat;
    }

    public static <T> T call(Observable<T> o) {
        return o.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Fixture: registers a user with its second step done (none when name is null) and signs the app in as it. */
    public static Account account(String name, String city) throws Exception {
        DataManager dm = dataManager();
        AuthResponse.Data d = call(dm.doCreateAccessTokenApiCall("{\"deviceId\":\"test-device\"}")).getData();
        Account a = new Account();
        a.accessToken = d.getAccessToken();
        a.iat = d.getIat();
        a.refreshToken = d.getRefreshToken();
        a.secretKey = d.getSecretKey();
        a.anonymousId = d.getAnonymousUserID();
        a.name = name;
        a.city = city;
        use(a);
        String json = new JSONObject().put("countryCode", "90").put("phoneNumber", "555" + unique())
                .put("password", Md5Utils.Md5("gizli1234")).toString();
        a.id = AesCipher.decrypt(a.secretKey, call(dm.doRegisterWithPhoneNumberApiCall(json)).getData().getId()).getData();
        use(a);
        if (name != null) {
            assertTrue(call(dm.doSetRegisterSecondStepApiCall(new JSONObject().put("username", name).put("birthday", "05/03/1990")
                    .put("gender", "1").put("city", city).toString())).getStatus().getIsSuccess());
        }
        return a;
    }

    /** Signs the app in as the account. */
    public static void use(Account a) {
        DataManager dm = dataManager();
        dm.updateAuthToken(a.accessToken, a.iat, a.iat, a.refreshToken, a.secretKey, a.anonymousId);
        dm.updateApiHeaderUserId(a.id);
        dm.setCurrentUserName(a.name);
        dm.setCurrentCity(a.city);
        dm.setCurrentBirthday("05/03/1990");
        dm.setCurrentPremiumStatus(DataManager.ActiveStatus.STATUS_PASSIVE);
    }

    /** Fixture: the signed-in user buys coins. */
    public static void coins(int amount) throws Exception {
        assertTrue(call(dataManager().doSetInAppPurchasedApiCall(new JSONObject().put("orderId", "GPA." + unique() + unique())
                .put("productId", "coins_" + amount).put("purchaseToken", "t" + unique()).put("price", "1").toString()))
                .getStatus().getIsSuccess());
    }

    /** Fixture: the signed-in user subscribes. */
    public static void premium() throws Exception {
        assertTrue(call(dataManager().doSetPremiumApiCall(new JSONObject().put("orderId", "GPA." + unique() + unique())
                .put("subscriptionId", "premium_1_month").put("purchaseToken", "t" + unique()).put("price", "1").toString()))
                .getStatus().getIsSuccess());
        dataManager().setCurrentPremiumStatus(DataManager.ActiveStatus.STATUS_ACTIVE);
    }

    /** Fixture: the signed-in user blocks every other user but those kept, so the game shows only them. */
    public static void blockAllBut(Account... keep) throws Exception {
        DataManager dm = dataManager();
        for (boolean blocked = true; blocked; ) {
            blocked = false;
            for (LoveGameResponse.Data card : call(dm.doLoveGameApiCall(0)).getData()) {
                String id = dec(card.getId());
                boolean kept = false;
                for (Account k : keep) kept |= k.id.equals(id);
                if (!kept) blocked |= call(dm.doSetUserBlockApiCall(new JSONObject().put("otherUserId", id).toString())).getStatus().getIsSuccess();
            }
        }
    }

    /** A small image file, as a picker hands it over. */
    public static File photo() throws Exception {
        File f = File.createTempFile("photo", ".jpg");
        try (OutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Fixture: the signed-in user uploads an image (kind "story" or "album"); returns its stored name. */
    public static String upload(String kind) throws Exception {
        File f = photo();
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", f.getName(), RequestBody.create(f, MediaType.parse("image/jpeg")));
        DataManager dm = dataManager();
        PublicResponse r = call(kind.equals("story") ? dm.doUploadStoryApiCall(part) : dm.doUploadAlbumApiCall(part));
        assertTrue(r.getStatus().getIsSuccess());
        return r.getData();
    }

    public static String enc(String value) {
        return AesCipher.encrypt(dataManager().getCurrentSecretKey(), value).getData();
    }

    public static String dec(String value) {
        return AesCipher.decrypt(dataManager().getCurrentSecretKey(), value).getData();
    }

    /** The profile extra the app hands to OtherUserActivity for the account. */
    public static FeedResponse.Feed profileOf(Account a) {
        FeedResponse.Feed f = new FeedResponse.Feed();
        f.setUserId(enc(a.id));
        f.setUsername(enc(a.name));
        f.setCity(enc(a.city));
        f.setIsBlocked(enc("0"));
        return f;
    }

    /** The controller of the main screen opened last, to take it out of view and back. */
    public static ActivityController<MainActivity> mainController;

    public static MainActivity main() {
        return main(new Intent());
    }

    /** The main screen, opened with the given extras. */
    public static MainActivity main(Intent extras) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return (mainController = Robolectric.buildActivity(MainActivity.class, extras.setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup()).get();
    }

    /** Waits for the activity to start the given screen and returns its intent. */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for a shown dialog, other than the one given and than the loading indicator, and returns it. */
    public static AlertDialog nextDialog(AlertDialog previous) {
        await(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d != previous && d.isShowing() && !(d instanceof ProgressDialog);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static AlertDialog confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /** The laid-out view of a row of the list. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The main screen on one of its tabs. */
    public static MainActivity tab(int item) {
        MainActivity a = main();
        ((BottomNavigationView) a.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Opens the screen that the toolbar's action (an action view) starts. */
    public static Intent action(Activity activity, int actionId, Class<?> screen) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        await(() -> toolbar.getMenu().findItem(actionId) != null);
        toolbar.getMenu().findItem(actionId).getActionView().performClick();
        return started(activity, screen);
    }

    /** The text a row of the list shows in the given view ("" for an empty row), bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String rowText(RecyclerView list, int position, int viewId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        TextView text = holder.itemView.findViewById(viewId);
        return text == null ? "" : text.getText().toString();
    }
}
