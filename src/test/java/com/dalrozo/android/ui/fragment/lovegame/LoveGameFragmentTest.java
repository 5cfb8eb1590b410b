/*
 * Tests the swipe-card game and the likes screen against the test server. Accounts are made and
 * switched between, likes are sent straight through the data manager, and server lists are read
 * with the lists helper to check matches and likes. Before the game tab opens, blockAllBut is
 * called with the accounts meant to appear as cards, and each test then waits for exactly that
 * number of cards. The tests cover matching, resending after a token renewal, masking for
 * non-premium users, the swipe limit, and blocking or reporting from a card.
 */
package com.dalrozo.android.ui.fragment.lovegame;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.action;
import static com.dalrozo.android.ui.main.MainTestSupport.blockAllBut;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.dec;
import static com.dalrozo.android.ui.main.MainTestSupport.mainController;
import static com.dalrozo.android.ui.main.MainTestSupport.nextDialog;
import static com.dalrozo.android.ui.main.MainTestSupport.premium;
import static com.dalrozo.android.ui.main.MainTestSupport.profileOf;
import static com.dalrozo.android.ui.main.MainTestSupport.row;
import static com.dalrozo.android.ui.main.MainTestSupport.rowText;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static com.dalrozo.android.ui.main.MainTestSupport.tab;
import static com.dalrozo.android.ui.main.MainTestSupport.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.ui.activity.menu.like.LikeActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.ui.main.MainTestSupport;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoveGameFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private static void like(MainTestSupport.Account other) throws Exception {
        // A like is sent from the current session to the given user with likeStatus "1", and the
        // test stops if the server does not report success.
        assertTrue(call(dataManager().doSetLoveGameApiCall(new JSONObject().put("otherUserId", other.id).put("likeStatus", "1").toString()))
                .getStatus().getIsSuccess());
    }

    private static boolean lists(String subView, MainTestSupport.Account user) {
        // Interaction lists come back with encoded user ids, which are decoded before comparing; a
        // null list counts as not listed.
        List<InteractionResponse.Data> data = call(dataManager().doInteractionsApiCall(subView)).getData();
        if (data != null) for (InteractionResponse.Data d : data) if (user.id.equals(dec(d.getUserId()))) return true;
        return false;
    }

    private static LikeActivity likes(MainActivity a) {
        // Triggers the main screen's like action and builds LikeActivity from the intent that
        // action started.
        return Robolectric.buildActivity(LikeActivity.class, action(a, R.id.action_like, LikeActivity.class)).setup().get();
    }

    @Test
    public void rightSwipeLikesLeftSwipeSkipsAndMutualLikeIsListedAsMatch() throws Exception {
        MainTestSupport.Account liker = account("Seven" + unique(), "Van");
        MainTestSupport.Account skipped = account("Geçilen" + unique(), "Van");
        MainTestSupport.Account me = account("Ben" + unique(), "Van");
        use(liker);
        // The first account likes the viewer in advance, so liking it back makes a match.
        like(me);
        use(me);
        premium();
        // After this call the stack must hold exactly these two cards, in this order.
        blockAllBut(liker, skipped);
        MainActivity a = tab(R.id.LoveGameFragment);
        RecyclerView cards = a.findViewById(R.id.card_stack_view);
        await(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals(liker.name, rowText(cards, 0, R.id.item_name));
        assertEquals(skipped.name, rowText(cards, 1, R.id.item_name));
        // The first press likes the top card and the second skips the next one.
        a.findViewById(R.id.like_button).performClick();
        a.findViewById(R.id.skip_button).performClick();
        // Because the like was mutual, the first account appears in the viewer's match list.
        await(() -> lists("match", liker));

        RecyclerView matches = likes(a).findViewById(R.id.like_recyclerview);
        await(() -> matches.getAdapter().getItemViewType(0) == InteractionAdapter.VIEW_TYPE_NORMAL);
        // A premium viewer sees the match's real name.
        assertEquals(liker.name, rowText(matches, 0, R.id.circle_user_name));
        use(skipped);
        // The skip sent no like, so the viewer is not in the skipped account's likes.
        assertFalse(lists("likes", me));
    }

    @Test
    public void likeRefusedForAReplacedAccessTokenIsSentAgainAfterRenewal() throws Exception {
        MainTestSupport.Account liker = account("Seven" + unique(), "Van");
        MainTestSupport.Account me = account("Ben" + unique(), "Van");
        use(liker);
        like(me);
        use(me);
        blockAllBut(liker);
        MainActivity a = tab(R.id.LoveGameFragment);
        RecyclerView cards = a.findViewById(R.id.card_stack_view);
        await(() -> cards.getAdapter().getItemCount() == 1);
        // The session's access token is renewed elsewhere, so the app's copy is refused once.
        call(dataManager().doNewAccessTokenApiCall());
        // The press must succeed after the refusal and renewal, which the match below proves.
        a.findViewById(R.id.like_button).performClick();
        await(() -> lists("match", liker));
    }

    @Test
    public void matchesAreMaskedForNonPremiumUser() throws Exception {
        MainTestSupport.Account me = account("Ben" + unique(), "Van");
        // The second account is made last and is the session in use when it likes the viewer.
        MainTestSupport.Account liker = account("Seven" + unique(), "Van");
        like(me);
        use(me);
        // The viewer likes back, making the match mutual, and premium() is never called for this
        // viewer.
        like(liker);
        RecyclerView list = likes(tab(R.id.LoveGameFragment)).findViewById(R.id.like_recyclerview);
        await(() -> list.getAdapter().getItemViewType(0) == InteractionAdapter.VIEW_TYPE_NORMAL);
        assertEquals("******", rowText(list, 0, R.id.circle_user_name));
    }

    @Test
    public void nonPremiumUserReachingSwipeLimitIsSentToSubscription() throws Exception {
        // 21 card users in the shared city "Van" are made before the viewer.
        for (int i = 0; i < 21; i++) account("Kart" + unique(), "Van");
        account("Ben" + unique(), "Van");
        MainActivity a = tab(R.id.LoveGameFragment);
        RecyclerView cards = a.findViewById(R.id.card_stack_view);
        CardStackLayoutManager manager = (CardStackLayoutManager) cards.getLayoutManager();
        for (int i = 0; i < 21; i++) {
            // Each round waits until a card exists past the current top, as cards may arrive in
            // pages, then presses like.
            int top = manager.getTopPosition();
            await(() -> cards.getAdapter().getItemCount() > top);
            a.findViewById(R.id.like_button).performClick();
        }
        // Within the 21 likes, a non-premium viewer must be sent to SubsPurchaseActivity.
        started(a, SubsPurchaseActivity.class);
    }

    @Test
    public void cardBlockAfterAProfileWasClosedBlocksTheCardUser() throws Exception {
        String city = "Kent" + unique();
        MainTestSupport.Account other = account("Kart" + unique(), city);
        account("Ben" + unique(), city);
        blockAllBut(other);
        MainActivity a = tab(R.id.LoveGameFragment);
        RecyclerView cards = a.findViewById(R.id.card_stack_view);
        await(() -> cards.getAdapter().getItemCount() == 1);
        // A profile opened over the game (as from its likes) and closed again.
        mainController.pause();
        // Opening and fully closing a profile over the paused game, and then resuming it, sets up
        // the case where the card's block must still hit the card's user.
        Robolectric.buildActivity(OtherUserActivity.class, OtherUserActivity.getStartIntent(a, profileOf(other))).setup().pause().stop().destroy();
        mainController.resume();
        row(cards, 0).findViewById(R.id.reportUser).performClick();
        // The first item of the card's report dialog blocks.
        shadowOf(nextDialog(null)).clickOnItem(0);
        // Entry 1 of the city's near-me feed is the card user, since entry 0 is the viewer's own;
        // the server call is repeated until the user is marked blocked.
        await(() -> "1".equals(dec(call(dataManager().doFeedApiCall("nearMe", null, city, 0)).getData().getFeed().get(1).getIsBlocked())));
    }

    @Test
    public void cardReportIsSentAndCardBlockBlocksUser() throws Exception {
        String city = "Kent" + unique();
        MainTestSupport.Account other = account("Kart" + unique(), city);
        account("Ben" + unique(), city);
        blockAllBut(other);
        MainActivity a = tab(R.id.LoveGameFragment);
        RecyclerView cards = a.findViewById(R.id.card_stack_view);
        await(() -> cards.getAdapter().getItemCount() == 1);
        row(cards, 0).findViewById(R.id.reportUser).performClick();
        AlertDialog sheet = nextDialog(null);
        // The second sheet item leads to a list of reasons, and choosing the first sends the
        // report.
        shadowOf(sheet).clickOnItem(1);
        AlertDialog reasons = nextDialog(sheet);
        shadowOf(reasons).clickOnItem(0);
        AlertDialog thanks = nextDialog(reasons);
        // The dialog after the report carries the thanks title.
        assertEquals(a.getString(R.string.thank_you_for_reporting_this_to_us), shadowOf(thanks).getTitle().toString());

        // The first item of the thanks dialog blocks the user, which also moves the stack's top
        // position from 0 to 1.
        shadowOf(thanks).clickOnItem(0);
        await(() -> ((CardStackLayoutManager) cards.getLayoutManager()).getTopPosition() == 1);
        // As above, entry 1 of the near-me feed is the card user and must be marked blocked.
        FeedResponse.Feed shown = call(dataManager().doFeedApiCall("nearMe", null, city, 0)).getData().getFeed().get(1);
        assertEquals("1", dec(shown.getIsBlocked()));
    }
}
