/*
 * Drives the Like screen through its full setup against the test server and checks two ways the
 * shared base screen reacts to server answers. In the first test, a refusal from the server
 * reaches the user as a toast with the server's own text. In the second, a token with no user
 * behind it makes the screen log out and offer the login screen. The server is started once for
 * the class, before any test, and both tests wait with polling helpers because the answers arrive
 * asynchronously.
 */
package com.dalrozo.android.ui.base;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.nextStarted;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.AuthResponse;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity;
import com.dalrozo.android.ui.activity.menu.like.LikeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test, because every test here talks to this server over the network
        // layer.
        TestServer.start();
    }

    @Test
    public void screenOpensWithItsPresenterAndServerErrorReachesOnError() throws Exception {
        // A signed-in account is set up first, so the screen below opens with a user's session,
        // unlike the second test.
        account("Ayse", "İzmir");
        LikeActivity a = Robolectric.buildActivity(LikeActivity.class).setup().get();
        // The injected presenter's answer (no likes yet) sets the injected grid to 4 columns.
        RecyclerView list = a.findViewById(R.id.like_recyclerview);
        // The cast assumes the presenter has installed a GridLayoutManager; waiting for a span
        // count of 4 proves the presenter's answer was applied to the injected grid.
        await(() -> ((GridLayoutManager) list.getLayoutManager()).getSpanCount() == 4);

        // Opening blurred likes with no coins: the server's refusal is shown as it is.
        a.buyBlurInApp();
        // The toast is shown after the server answers, so the test polls until one exists before
        // reading its text.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only the prefix is checked, so the rest of the server's wording may change without
        // breaking the test.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not enough coins"));
    }

    @Test
    public void sessionWithoutUserIsLoggedOutAndAskedToLogInAgain() {
        // A token with no signed-in user: the server answers 402.
        DataManager dm = dataManager();
        // A device-only token request yields an access token that belongs to no signed-in user.
        AuthResponse.Data d = call(dm.doCreateAccessTokenApiCall("{\"deviceId\":\"test-device\"}")).getData();
        // The response's iat value fills two arguments, and its refresh token, secret key and
        // anonymous user id are stored with it, so the app makes its next calls with this token.
        dm.updateAuthToken(d.getAccessToken(), d.getIat(), d.getIat(), d.getRefreshToken(), d.getSecretKey(), d.getAnonymousUserID());
        LikeActivity a = Robolectric.buildActivity(LikeActivity.class).setup().get();

        // ProgressDialog extends AlertDialog, so without the second check a loading spinner would
        // end the wait too early.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.base_login_again), shadowOf(dialog).getMessage().toString());
        // The stored token is already cleared before the user answers the dialog.
        assertNull(dm.getCurrentAccessToken());

        confirm(dialog);
        // Confirming the dialog must start LoginActivity, read from the next intent the screen
        // started.
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
