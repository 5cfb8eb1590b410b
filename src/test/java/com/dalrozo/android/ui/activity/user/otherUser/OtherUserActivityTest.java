/*
 * Tests the other user's profile screen under Robolectric against the test server. It covers
 * blocking and unblocking as seen on the feed row, blocking after a chat room is opened and
 * closed, a covered photo when there is no gallery, a kiss that shows up masked for the other
 * account, and refusals that send the user to the token store. In every test the account created
 * last is the viewer, and the first account is the profile shown. The profile is built either from
 * a feed item made by profileOf or from the intent that the feed row started.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.action;
import static com.dalrozo.android.ui.main.MainTestSupport.coins;
import static com.dalrozo.android.ui.main.MainTestSupport.confirm;
import static com.dalrozo.android.ui.main.MainTestSupport.dec;
import static com.dalrozo.android.ui.main.MainTestSupport.enc;
import static com.dalrozo.android.ui.main.MainTestSupport.main;
import static com.dalrozo.android.ui.main.MainTestSupport.nextDialog;
import static com.dalrozo.android.ui.main.MainTestSupport.profileOf;
import static com.dalrozo.android.ui.main.MainTestSupport.row;
import static com.dalrozo.android.ui.main.MainTestSupport.rowText;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static com.dalrozo.android.ui.main.MainTestSupport.tab;
import static com.dalrozo.android.ui.main.MainTestSupport.use;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity;
import com.dalrozo.android.ui.activity.menu.kissme.KissActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.ui.main.MainTestSupport;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherUserActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * Builds the profile from the given intent and runs it through setup, so it is created,
     * started and resumed before the test touches its views.
     */
    private static OtherUserActivity profile(Intent intent) {
        return Robolectric.buildActivity(OtherUserActivity.class, intent).setup().get();
    }

    /**
     * Builds the profile's start intent from profileOf, the feed item for the given account.
     */
    private static OtherUserActivity profile(MainTestSupport.Account other) {
        return profile(OtherUserActivity.getStartIntent(RuntimeEnvironment.getApplication(), profileOf(other)));
    }

    /** Taps the feed row, hands the profile's answer back to the feed and returns the row's block state. */
    private static String blockStateAfter(MainActivity a, RecyclerView feed, Consumer<OtherUserActivity> onProfile) {
        row(feed, 1).findViewById(R.id.userProfileImage).performClick();
        // The row's image click starts the profile for a result. The recorded intent is kept so
        // the profile's answer can be delivered back to that request.
        ShadowActivity.IntentForResult open = shadowOf(a).getNextStartedActivityForResult();
        // On a device the profile is laid out before its gallery answers and hides the photo that a
        // block blurs; here the layout is done by hand at the same point.
        ActivityController<OtherUserActivity> c = Robolectric.buildActivity(OtherUserActivity.class, open.intent).create();
        OtherUserActivity p = c.get();
        View decor = p.getWindow().getDecorView();
        // Measuring the decor exactly at 320 by 470 and laying it out before start gives the views
        // sizes at the same point in the lifecycle as on a device.
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 320, 470);
        // The rest of the lifecycle is run by hand because create was called on its own above.
        c.start().postCreate(null).resume().visible();
        onProfile.accept(p);
        // Back makes the profile set its result code and intent. receiveResult then hands them to
        // main as the answer to the original request.
        p.onBackPressed();
        shadowOf(a).receiveResult(open.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // Tapping the row again starts a new profile intent. Its "data" extra is the feed item as
        // the row now holds it, so its block flag shows whether the result reached the feed.
        row(feed, 1).findViewById(R.id.userProfileImage).performClick();
        FeedResponse.Feed shown = (FeedResponse.Feed) shadowOf(a).getNextStartedActivityForResult().intent.getSerializableExtra("data");
        // The block flag is decoded with dec, giving for example "1" after a block and "0" after
        // an unblock.
        return dec(shown.getIsBlocked());
    }

    @Test
    public void blockAndUnblockOnProfileShowOnFeedRow() throws Exception {
        String city = "Kent" + unique();
        MainTestSupport.Account other = account("Komşu" + unique(), city);
        // Both accounts share a new city name. With the feed segment selected below, the test
        // expects exactly two rows, with the other account at position 1.
        account("Ben" + unique(), city);
        MainActivity a = main();
        RecyclerView feed = a.findViewById(R.id.feed_recyclerview);
        ((SegmentControl) a.findViewById(R.id.segmentControl)).getChildAt(2).performClick();
        // Waits for the count of 2 and for row 1's name, so the row tapped by blockStateAfter
        // belongs to the other account.
        await(() -> feed.getAdapter().getItemCount() == 2 && other.name.equals(rowText(feed, 1, R.id.userNameTxt)));

        assertEquals("1", blockStateAfter(a, feed, p -> {
            p.findViewById(R.id.block_user).performClick();
            // A block goes through a choice dialog whose item 0 is picked. The unblock below has
            // no dialog and goes straight to its toast.
            shadowOf(nextDialog(null)).clickOnItem(0);
            await(() -> p.getString(R.string.user_block_successful).equals(ShadowToast.getTextOfLatestToast()));
        }));
        assertEquals("0", blockStateAfter(a, feed, p -> {
            p.findViewById(R.id.block_user).performClick();
            await(() -> p.getString(R.string.delete_user_block_successful).equals(ShadowToast.getTextOfLatestToast()));
        }));
    }

    @Test
    public void blockOnProfileAfterItsChatRoomWasClosedBlocksTheUser() throws Exception {
        MainTestSupport.Account other = account("Komşu" + unique(), "Van");
        account("Ben" + unique(), "Van");
        ActivityController<OtherUserActivity> c = Robolectric.buildActivity(OtherUserActivity.class,
                OtherUserActivity.getStartIntent(RuntimeEnvironment.getApplication(), profileOf(other))).setup();
        OtherUserActivity p = c.get();
        p.findViewById(R.id.messageSendButton).performClick();
        Intent room = started(p, ChatRoomActivity.class);
        // The profile is paused while the chat room built from the started intent runs through its
        // whole lifecycle to destroy. Then the profile is resumed and the block is tried on the
        // same screen.
        c.pause();
        Robolectric.buildActivity(ChatRoomActivity.class, room).setup().pause().stop().destroy();
        c.resume();
        p.findViewById(R.id.block_user).performClick();
        shadowOf(nextDialog(null)).clickOnItem(0);
        await(() -> p.getString(R.string.user_block_successful).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void flaggedProfileWithoutGalleryKeepsItsPhotoCovered() throws Exception {
        MainTestSupport.Account other = account("Hassas" + unique(), "Van");
        account("Ben" + unique(), "Van");
        FeedResponse.Feed flagged = profileOf(other);
        // The feed item is given an encoded profile image and an encoded type of "1" before the
        // profile is built from it.
        flagged.setProfileImage(enc("foto.png"));
        flagged.setSafeSearchType(enc("1"));
        OtherUserActivity p = profile(OtherUserActivity.getStartIntent(RuntimeEnvironment.getApplication(), flagged));
        // The empty gallery answers without a sign on screen: a short while is given to it.
        for (int i = 0; i < 30; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        // The slider is expected to be GONE and the covering view VISIBLE.
        assertEquals(View.GONE, p.findViewById(R.id.imageSlider).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.blocked_view).getVisibility());
    }

    @Test
    public void kissSentFromProfileIsInOthersKissesMaskedForNonPremium() throws Exception {
        MainTestSupport.Account other = account("Öpülen" + unique(), "Van");
        account("Ben" + unique(), "Van");
        OtherUserActivity p = profile(other);
        p.findViewById(R.id.userKissing).performClick();
        await(() -> p.getString(R.string.kiss_sent).equals(ShadowToast.getTextOfLatestToast()));

        // use switches to the account that received the kiss. The kiss screen is then opened from
        // the friends tab's kiss action.
        use(other);
        KissActivity k = Robolectric.buildActivity(KissActivity.class, action(tab(R.id.FriendFragment), R.id.action_kiss, KissActivity.class)).setup().get();
        RecyclerView list = k.findViewById(R.id.kiss_recyclerview);
        // Waits for row 0 to become a normal row before the count of 1 and the masked name are
        // checked.
        await(() -> list.getAdapter().getItemViewType(0) == InteractionAdapter.VIEW_TYPE_NORMAL);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("******", rowText(list, 0, R.id.circle_user_name));
    }

    @Test
    public void contactRevealWithoutCoinsIsRefusedAndOffersTokenStore() throws Exception {
        MainTestSupport.Account other = account("Komşu" + unique(), "Van");
        account("Ben" + unique(), "Van");
        OtherUserActivity p = profile(other);
        p.findViewById(R.id.whatsappButton).performClick();
        // The WhatsApp button's first dialog is confirmed, and the dialog that follows is the
        // refusal whose message is checked.
        AlertDialog refused = nextDialog(confirm(nextDialog(null)));
        assertEquals(p.getString(R.string.buy_communication_package), shadowOf(refused).getMessage().toString());
        // Confirming the refusal starts the in-app token store from the profile.
        confirm(refused);
        started(p, InAppPurchaseActivity.class);
    }

    @Test
    public void voiceCallUnder100CoinsIsRefused() throws Exception {
        MainTestSupport.Account other = account("Komşu" + unique(), "Van");
        account("Ben" + unique(), "Van");
        // 99 coins is one below the 100 that the test name gives for a voice call. The call
        // button's first dialog is then the refusal itself.
        coins(99);
        OtherUserActivity p = profile(other);
        p.findViewById(R.id.voiceCallButton).performClick();
        AlertDialog refused = nextDialog(null);
        assertEquals(p.getString(R.string.buy_token_package), shadowOf(refused).getMessage().toString());
        confirm(refused);
        started(p, InAppPurchaseActivity.class);
    }
}
