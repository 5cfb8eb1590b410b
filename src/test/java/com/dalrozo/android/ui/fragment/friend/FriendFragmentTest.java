/*
 * Walks a friend request from one user's profile to the other user's friend tab, acting as each
 * account in turn against the test server. The lists helper reads the current session's first page
 * of a friendship view from the server and decodes each entry's user id to look for an account.
 * The receiver needs coins to unlock the masked request before accepting it, and the accepted
 * friend must then show in the friends segment.
 */
package com.dalrozo.android.ui.fragment.friend;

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
import static com.dalrozo.android.ui.main.MainTestSupport.row;
import static com.dalrozo.android.ui.main.MainTestSupport.rowText;
import static com.dalrozo.android.ui.main.MainTestSupport.tab;
import static com.dalrozo.android.ui.main.MainTestSupport.use;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.network.model.FriendshipResponse;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.ui.main.MainTestSupport;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private static boolean lists(String subView, MainTestSupport.Account user) {
        // Only the first page is read, and a null list counts as not listed.
        List<FriendshipResponse.Data> data = call(dataManager().doGetFriendShipApiCall(subView, 0)).getData();
        // User ids in the response are encoded, so each is decoded with dec before comparing.
        if (data != null) for (FriendshipResponse.Data d : data) if (user.id.equals(dec(d.getUserId()))) return true;
        return false;
    }

    @Test
    public void friendRequestFromProfileIsUnlockedAcceptedAndListed() throws Exception {
        // The receiver is made first and the sender last, so the requests start from the sender's
        // session.
        MainTestSupport.Account other = account("Arkadaş" + unique(), "Van");
        MainTestSupport.Account me = account("Ben" + unique(), "Van");
        // The profile is built from the start intent the app itself uses for the other user.
        OtherUserActivity profile = Robolectric.buildActivity(OtherUserActivity.class,
                OtherUserActivity.getStartIntent(RuntimeEnvironment.getApplication(), profileOf(other))).setup().get();
        profile.findViewById(R.id.friendRequestSendButton).performClick();
        // The sender's own request list must contain the receiver before the session switches.
        await(() -> lists("myRequests", other));
        use(other);
        // 500 coins are given to the receiver for the unlock below.
        coins(500);

        MainActivity a = tab(R.id.FriendFragment);
        RecyclerView list = a.findViewById(R.id.friendship_recyclerView);
        // The single incoming request shows the masked name until unlocked.
        await(() -> list.getAdapter().getItemCount() == 1 && "******".equals(rowText(list, 0, R.id.friend_user_name)));
        row(list, 0).findViewById(R.id.friendRequestSendButton).performClick();
        // The one dialog that appears is confirmed, and then the real name appears.
        confirm(nextDialog(null));
        await(() -> me.name.equals(rowText(list, 0, R.id.friend_user_name)));
        // The first segment stays selected after the unlock, so the list was not switched away.
        assertTrue(((SegmentControl) a.findViewById(R.id.segment_control)).getChildAt(0).isSelected());
        // A second press of the same button accepts the request, after which the sender is in the
        // receiver's friends list on the server.
        row(list, 0).findViewById(R.id.friendRequestSendButton).performClick();
        await(() -> lists("myFriends", me));

        ((SegmentControl) a.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        await(() -> list.getAdapter().getItemCount() == 1 && me.name.equals(rowText(list, 0, R.id.friend_user_name)));
    }
}
