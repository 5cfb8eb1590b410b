/*
 * Exercises the feed screen of the main activity against the test server: the near-me tab's paging
 * and refresh, photo binding on reused cards, the paid showcase on the user's own card, and the
 * story row's upload, viewing and reporting. Each test makes accounts in a fresh city name or with
 * unique names, so results from other tests do not mix in. Two helpers are shared: openNearMeTab
 * switches the segment and waits for the full reload, and shownWidth tells a loaded photo from the
 * placeholder by bitmap width. Dialog chains are walked with nextDialog and confirm, and started
 * activities are read from their recorded intents.
 */
package com.dalrozo.android.ui.fragment.feed;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.coins;
import static com.dalrozo.android.ui.main.MainTestSupport.confirm;
import static com.dalrozo.android.ui.main.MainTestSupport.enc;
import static com.dalrozo.android.ui.main.MainTestSupport.main;
import static com.dalrozo.android.ui.main.MainTestSupport.nextDialog;
import static com.dalrozo.android.ui.main.MainTestSupport.photo;
import static com.dalrozo.android.ui.main.MainTestSupport.row;
import static com.dalrozo.android.ui.main.MainTestSupport.rowText;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static com.dalrozo.android.ui.main.MainTestSupport.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.ui.activity.drawer.report.ReportActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.ui.main.MainTestSupport;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void nearMeTabListsOtherUsersOfTheCityAfterOwnCardAndAppendsNextPageAlsoAfterRefresh() throws Exception {
        // A unique city keeps this test's near-me results limited to the accounts made here.
        String city = "Kent" + unique();
        Set<String> neighbours = new HashSet<>();
        // Names are kept in a set so the check at the end ignores order.
        for (int i = 0; i < 21; i++) neighbours.add(account("Komşu" + unique(), city).name);
        // The viewer is created last, so the session in use is this account's.
        MainTestSupport.Account me = account("Ben" + unique(), city);
        MainActivity a = main();
        RecyclerView feed = a.findViewById(R.id.feed_recyclerview);
        openNearMeTab(a, feed);
        // 21 rows are the own card at position 0 plus the first 20 of the 21 neighbours.
        assertEquals(21, feed.getAdapter().getItemCount());
        assertEquals(me.name, rowText(feed, 0, R.id.userNameTxt));

        // Scrolling far past the end loads the next page, which adds the one remaining neighbour:
        // 21 + 1 = 22.
        feed.scrollBy(0, 100000);
        await(() -> feed.getAdapter().getItemCount() == 22);
        // FragmentManager.findFragment finds the fragment that owns the list view, and onRefresh
        // must reset the list to its first page of 21 rows.
        FragmentManager.<FeedFragment>findFragment(feed).onRefresh();
        await(() -> feed.getAdapter().getItemCount() == 21);
        row(feed, 0);
        feed.scrollBy(0, 100000);
        await(() -> feed.getAdapter().getItemCount() == 22);
        Set<String> shown = new HashSet<>();
        // Rows 1 to 21 skip the own card; a duplicated or missing neighbour after the refresh
        // would make this set differ from the 21 names.
        for (int i = 1; i < 22; i++) shown.add(rowText(feed, i, R.id.userNameTxt));
        assertEquals(neighbours, shown);
    }

    /**
     * The first wait lets the default tab's load finish, so its change is not mistaken for the
     * near-me reload.
     */
    private static void openNearMeTab(MainActivity a, RecyclerView feed) throws Exception {
        await(() -> feed.getAdapter().getItemCount() > 1);
        int[] reloads = {0};
        // Registered before the click, so the reload that follows cannot be missed; only full
        // onChanged notifications are counted.
        feed.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        ((SegmentControl) a.findViewById(R.id.segmentControl)).getChildAt(2).performClick();
        await(() -> reloads[0] > 0);
    }

    private static int shownWidth(ImageView photo) {
        // Throws ClassCastException if the image does not hold a BitmapDrawable; widths are
        // compared because the placeholder and a loaded photo differ in size.
        return ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void cardBoundAgainToAUserWithoutPhotoShowsNoPhotoOfTheUserBefore() throws Exception {
        String city = "Kent" + unique();
        MainTestSupport.Account pictured = account("Fotolu" + unique(), city);
        upload("album");
        // This account uploads a photo and then sets safeSearchType to an encoded "1", so it
        // stands for a user marked sensitive.
        MainTestSupport.Account sensitive = account("Hassas" + unique(), city);
        upload("album");
        assertTrue(call(dataManager().doSetProfileItemUpdateApiCall(new JSONObject().put("safeSearchType", enc("1")).toString()))
                .getStatus().getIsSuccess());
        // This account uploads nothing, so its card must show only the placeholder.
        MainTestSupport.Account plain = account("Fotosuz" + unique(), city);
        account("Ben" + unique(), city);
        MainActivity a = main();
        RecyclerView feed = a.findViewById(R.id.feed_recyclerview);
        openNearMeTab(a, feed);
        Map<String, Integer> at = new HashMap<>();
        // Starts at 1 to skip the own card, mapping each user's name to the position where that
        // user is bound.
        for (int i = 1; i < feed.getAdapter().getItemCount(); i++) at.put(rowText(feed, i, R.id.userNameTxt), i);
        // One card, laid out by hand, bound in turn to the rows as a scrolled list rebinds it.
        RecyclerView.Adapter adapter = feed.getAdapter();
        // A holder made outside the list is bound by hand, as a scrolled list rebinds one holder
        // to rows in turn.
        RecyclerView.ViewHolder card = adapter.createViewHolder(feed, FeedAdapter.VIEW_TYPE_NORMAL);
        // Exact 320 by 470 specs and a layout give the card a real size, as it would have inside
        // the list.
        card.itemView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        card.itemView.layout(0, 0, 320, 470);
        ImageView photo = card.itemView.findViewById(R.id.userProfileImage);
        // Freshly created, the card shows the placeholder, whose width is the baseline.
        int placeholder = shownWidth(photo);

        adapter.bindViewHolder(card, at.get(pictured.name));
        await(() -> shownWidth(photo) != placeholder);
        // No wait here: binding to the user without a photo must restore the placeholder at once,
        // not after the previous user's photo finishes loading.
        adapter.bindViewHolder(card, at.get(plain.name));
        assertEquals(placeholder, shownWidth(photo));

        // The sensitive user's photo also loads and changes the width, so the reset check after it
        // is meaningful too.
        adapter.bindViewHolder(card, at.get(sensitive.name));
        await(() -> shownWidth(photo) != placeholder);
        adapter.bindViewHolder(card, at.get(plain.name));
        assertEquals(placeholder, shownWidth(photo));
    }

    @Test
    public void showcaseWithoutCoinsIsRefusedAndOpensTokenStore() throws Exception {
        account("Ben" + unique(), "Van");
        MainActivity a = main();
        RecyclerView feed = a.findViewById(R.id.feed_recyclerview);
        // Position 0 becomes a normal card once the viewer's own card has loaded.
        await(() -> feed.getAdapter().getItemViewType(0) == FeedAdapter.VIEW_TYPE_NORMAL);
        row(feed, 0).findViewById(R.id.userProfileImage).performClick();
        // The first dialog is confirmed, and the dialog shown after it is the refusal.
        AlertDialog refused = nextDialog(confirm(nextDialog(null)));
        assertEquals(a.getString(R.string.buy_token_package_for_story), shadowOf(refused).getMessage().toString());
        confirm(refused);
        // The returned intent is not needed here.
        started(a, InAppPurchaseActivity.class);
    }

    @Test
    public void boughtShowcaseShowsOnOwnCardAtOnceAndAfterReopening() throws Exception {
        account("Ben" + unique(), "Van");
        // 1500 coins are given so the purchase can succeed.
        coins(1500);
        MainActivity a = main();
        RecyclerView feed = a.findViewById(R.id.feed_recyclerview);
        await(() -> feed.getAdapter().getItemViewType(0) == FeedAdapter.VIEW_TYPE_NORMAL);
        row(feed, 0).findViewById(R.id.userProfileImage).performClick();
        // Both dialogs are confirmed, the second being the one that follows the first.
        confirm(nextDialog(confirm(nextDialog(null))));
        await(() -> "Süper".equals(rowText(feed, 0, R.id.boost_title)));

        // A second MainActivity loads the card again, so the title must come from the server's
        // stored state.
        RecyclerView reopened = main().findViewById(R.id.feed_recyclerview);
        await(() -> reopened.getAdapter().getItemViewType(0) == FeedAdapter.VIEW_TYPE_NORMAL);
        assertEquals("Süper", rowText(reopened, 0, R.id.boost_title));
    }

    @Test
    public void storyIsUploadedThenWatched() throws Exception {
        account("Ben" + unique(), "Van");
        coins(1500);
        MainActivity a = main();
        RecyclerView stories = a.findViewById(R.id.story_recyclerview);
        // Row 0 of the story row is the viewer's own slot.
        row(stories, 0).performClick();
        AlertDialog sheet = nextDialog(confirm(nextDialog(null)));
        // The second item of the sheet leads to a content-picker request.
        shadowOf(sheet).clickOnItem(1);
        Intent pick = null;
        // Every start-for-result request is drained and the last ACTION_GET_CONTENT intent is
        // kept, because other starts may be recorded with it.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult i; (i = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_GET_CONTENT.equals(i.intent.getAction())) pick = i.intent;
        }
        // The picked photo's file Uri is delivered as a successful result for that request.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The add icon disappears from the own slot once the story has been uploaded.
        await(() -> row(stories, 0).findViewById(R.id.story_add_icon).getVisibility() == View.GONE);

        row(stories, 0).performClick();
        // Tapping the own slot again opens the viewer under the tag "StoryView".
        await(() -> a.getSupportFragmentManager().findFragmentByTag("StoryView") != null);
    }

    @Test
    public void anotherUsersStoryShowsItsPhotoAndIsReported() throws Exception {
        MainTestSupport.Account other = account("Hikayeci" + unique(), "Van");
        // The coins are given before the upload, while the storyteller is the account in use.
        coins(1500);
        upload("story");
        account("Ben" + unique(), "Van");
        MainActivity a = main();
        RecyclerView stories = a.findViewById(R.id.story_recyclerview);
        int[] at = {-1};
        // Rows from index 1 are searched on each poll, because the storyteller's entry may appear
        // only after loading; the last matching index is kept.
        await(() -> {
            for (int i = 1; i < stories.getAdapter().getItemCount(); i++) if (other.name.equals(rowText(stories, i, R.id.story_user_name))) at[0] = i;
            return at[0] > 0;
        });
        row(stories, at[0]).performClick();
        // Both the fragment and its view must exist before its children can be read.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("StoryView") != null
                && a.getSupportFragmentManager().findFragmentByTag("StoryView").getView() != null);
        Fragment story = a.getSupportFragmentManager().findFragmentByTag("StoryView");
        // Child 0 of the viewer's root is the photo and child 2 the control that opens a dialog.
        ImageView photo = (ImageView) ((ViewGroup) story.getView()).getChildAt(0);
        await(() -> photo.getDrawable() != null);
        ((ViewGroup) story.getView()).getChildAt(2).performClick();
        confirm(nextDialog(null));
        Intent intent = started(a, ReportActivity.class);
        // Confirming that dialog starts ReportActivity with the storyteller's id in the "Id"
        // extra.
        assertEquals(other.id, intent.getStringExtra("Id"));

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // Sending with no text shows the empty-message toast and does not finish the screen.
        report.findViewById(R.id.report_send).performClick();
        assertEquals(report.getString(R.string.report_empty_message), ShadowToast.getTextOfLatestToast());
        ((TextView) report.findViewById(R.id.report_message)).setText("Uygunsuz hikaye");
        report.findViewById(R.id.report_send).performClick();
        // After a successful send the screen finishes and the sent toast is the latest one.
        await(report::isFinishing);
        assertEquals(report.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }
}
