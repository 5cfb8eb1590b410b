/*
 * Checks voice calls under Robolectric against the test server. The tests cover buying coins
 * through the store with billing faked as paid, calling from a profile and paying per minute,
 * being sent to the store when there are no coins, and sending a gift while answering a call. Each
 * test makes two accounts and relies on the one made last being the one that acts; use() switches
 * to another. Balances are read back through the API and passed through dec before they are
 * compared.
 */
package com.dalrozo.android.ui.activity.call;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.coins;
import static com.dalrozo.android.ui.main.MainTestSupport.confirm;
import static com.dalrozo.android.ui.main.MainTestSupport.dec;
import static com.dalrozo.android.ui.main.MainTestSupport.nextDialog;
import static com.dalrozo.android.ui.main.MainTestSupport.profileOf;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static com.dalrozo.android.ui.main.MainTestSupport.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceActivity;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.main.MainTestSupport;

import games.moisoni.google_iab.BillingConnector;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @After
    public void unpaid() {
        // The paid flag is static, so it is reset after each test; otherwise a later test would
        // see purchases succeed.
        BillingConnector.setPaidForTests(false);
    }

    /**
     * Reads the current user's coin balance from the purchase history call and returns the string
     * dec gives for it, such as 1400.
     */
    private static String coinsBalance() {
        return dec(call(dataManager().doGetMyPurchaseHistoryApiCall()).getData().getBalance().getCoinsBalance());
    }

    @Test
    public void voiceCallFromProfileWithBoughtCoinsOpensCallScreenAndPaysEachMinute() throws Exception {
        MainTestSupport.Account callee = account("Aranan" + unique(), "Van");
        account("Arayan" + unique(), "Van");
        // From here on, store purchases succeed without real billing.
        BillingConnector.setPaidForTests(true);
        Activity store = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        RecyclerView packs = store.findViewById(R.id.inAppTokenRecyclerView);
        // The packs load asynchronously, so the first row is awaited before it is tapped.
        await(() -> packs.findViewHolderForAdapterPosition(0) != null);
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // started() checks that the order success screen opened, which confirms the purchase went
        // through before the call is placed.
        started(store, InAppOrderSuccessActivity.class);

        Activity profile = Robolectric.buildActivity(OtherUserActivity.class,
                OtherUserActivity.getStartIntent(RuntimeEnvironment.getApplication(), profileOf(callee))).setup().get();
        profile.findViewById(R.id.voiceCallButton).performClick();
        // The voice button asks for confirmation first; confirming that dialog is what starts the
        // call screen.
        confirm(nextDialog(null));
        CallVoiceActivity screen = Robolectric.buildActivity(CallVoiceActivity.class, started(profile, CallVoiceActivity.class)).setup().get();
        TextView status = screen.findViewById(R.id.call_status);
        // The status text changes to the connected string only once the call is set up, which
        // takes several loop passes, hence the await.
        await(() -> screen.getString(R.string.call_connected).equals(status.getText().toString()));
        assertEquals(callee.name, ((TextView) screen.findViewById(R.id.call_user_name)).getText().toString());
        // Once the call is connected, the balance reads 1400.
        assertEquals("1400", coinsBalance());

        // Advancing the main looper by 61 seconds moves the call timer past its first minute, so
        // it shows 00:01:0 followed by the last seconds digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(((TextView) screen.findViewById(R.id.call_timer)).getText().toString().startsWith("00:01:0"));
        // The per-minute charge is awaited as 1400 falls to 1300, a drop of 100 for the minute
        // that has passed.
        await(() -> "1300".equals(coinsBalance()));
        screen.findViewById(R.id.call_end_button).performClick();
        // Ending the call must finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callWithoutCoinsEndsAndOffersTokenStore() throws Exception {
        MainTestSupport.Account callee = account("Aranan" + unique(), "Van");
        account("Arayan" + unique(), "Van");
        // The call screen is opened directly with the callee's id and name, and no coins are
        // bought first.
        Intent intent = CallVoiceActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("userId", callee.id).putExtra("username", callee.name);
        CallVoiceActivity screen = Robolectric.buildActivity(CallVoiceActivity.class, intent).setup().get();
        // The dialog shown to a caller with no coins is confirmed, which must open the token store
        // and close the call screen.
        confirm(nextDialog(null));
        started(screen, InAppPurchaseActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void answeredCallSendsGiftToCaller() throws Exception {
        MainTestSupport.Account caller = account("Arayan" + unique(), "Van");
        MainTestSupport.Account me = account("Cevaplayan" + unique(), "Van");
        // coins(1500) gives the answering user, the current one, a balance to send a gift from.
        coins(1500);
        Intent intent = AcceptCallVoiceActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("channelId", "voice-" + caller.id + "-" + me.id + "-1").putExtra("callToken", "jeton");
        AcceptCallVoiceActivity screen = Robolectric.buildActivity(AcceptCallVoiceActivity.class, intent).setup().get();
        screen.findViewById(R.id.call_accept_button).performClick();
        View gift = screen.findViewById(R.id.call_gift_button);
        // The gift button appears only after the call is accepted, so its visibility is awaited.
        await(() -> gift.getVisibility() == View.VISIBLE);

        gift.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send_gift_150_tokens).performClick();
        // The success toast is formatted with the gift's name, so it is compared against the same
        // string resource with that argument.
        await(() -> screen.getString(R.string.call_gift_sent, "Çicek").equals(ShadowToast.getTextOfLatestToast()));
        // Switching to the caller lets the profile call read the caller's gift balance, which must
        // show the 150 tokens sent.
        use(caller);
        assertEquals("150", dec(call(dataManager().doGetProfileInfoApiCall()).getData().getTokenGiftBalance()));
    }
}
