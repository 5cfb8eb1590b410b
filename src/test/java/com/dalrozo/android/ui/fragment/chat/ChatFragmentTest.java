/*
 * Covers the chat tab and the chat room against the test server, acting as two accounts and
 * switching between them. Messages are sent through the data manager's coin-based send call as
 * whichever account is current, and the UI of the other account must then show them. A live
 * message travels over the fragment's socket into the list, raises the bottom-bar badge once, and
 * appears as the last of 35 messages when the room pages in older ones. A synthesized swipe
 * deletes a conversation both on screen and on the server.
 */
package com.dalrozo.android.ui.fragment.chat;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.main;
import static com.dalrozo.android.ui.main.MainTestSupport.mainController;
import static com.dalrozo.android.ui.main.MainTestSupport.premium;
import static com.dalrozo.android.ui.main.MainTestSupport.rowText;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static com.dalrozo.android.ui.main.MainTestSupport.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.ui.main.MainTestSupport;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.socket.client.Socket;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /** The signed-in user sends a text to the account. */
    private static void send(MainTestSupport.Account to, String text) throws Exception {
        // The body carries the receiver's id and the text, and the test stops at once if the
        // server does not report success.
        assertTrue(call(dataManager().doSetSendMessageTextUsingCoinsApiCall(new JSONObject().put("otherUserId", to.id)
                .put("message", text).toString())).getStatus().getIsSuccess());
    }

    /**
     * Selecting the chat item makes the navigation host inflate the chat fragment, so the list
     * only exists after the first wait; the second wait lasts until the first row holds a real
     * conversation and has been bound.
     */
    private static RecyclerView chatTab(MainActivity a) {
        ((BottomNavigationView) a.findViewById(R.id.nav_view)).setSelectedItemId(R.id.ChatFragment);
        await(() -> a.findViewById(R.id.chatRecyclerView) != null);
        RecyclerView list = a.findViewById(R.id.chatRecyclerView);
        // Position 0 has the empty view type while no conversation is shown, as the swipe test
        // relies on, so checking for VIEW_TYPE_NORMAL means data has arrived.
        await(() -> list.getAdapter().getItemViewType(0) == ChatAdapter.VIEW_TYPE_NORMAL && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void liveMessageReachesListAndRoomWhichPagesInOlderMessages() throws Exception {
        MainTestSupport.Account me = account("Alan" + unique(), "Van");
        MainTestSupport.Account other = account("Yazan" + unique(), "Van");
        // Runs after the second account is set up and before that account sends its 34 messages.
        premium();
        // 34 older messages plus the live one make 35, more than the room's first load of at least
        // 30, so the room must page in the rest when scrolled to the top.
        for (int i = 0; i < 34; i++) send(me, "Eski " + i);
        use(me);
        MainActivity a = main();
        RecyclerView list = chatTab(a);
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // mSocket is private, so reflection reads it from the fragment the navigation host
        // currently shows.
        Field field = ChatFragment.class.getDeclaredField("mSocket");
        field.setAccessible(true);
        Socket socket = (Socket) field.get(host.getChildFragmentManager().getPrimaryNavigationFragment());
        // Until the socket has connected, the live message sent later could arrive before anyone
        // listens for it.
        await(socket::connected);
        // Queued main-thread work is run and the test sleeps briefly, so the connection settles
        // before the screen is paused and resumed.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        // Back from another screen: the tab is resumed once more.
        mainController.pause().resume();
        // A one-element array lets the lambda count; only Increase operations are counted.
        int[] increases = {0};
        // observeForever needs no lifecycle owner, so every change of the badge value is seen
        // while the test runs.
        new ViewModelProvider(a).get(BottomNavMessageBadgeViewModel.class).getBottomNavigationMessageBadgeCount()
                .observeForever(op -> increases[0] += op == BottomNavMessageBadgeViewModel.Operation.Increase ? 1 : 0);

        // The message is sent as the other account, and the session switches back so the open
        // screen's user is the receiver.
        use(other);
        send(me, "Canlı mesaj");
        use(me);
        // Row 0 must now show the new text, so the conversation is updated from the socket without
        // reopening the tab.
        await(() -> "Canlı mesaj".equals(rowText(list, 0, R.id.chat_last_message)));
        assertEquals(other.name, rowText(list, 0, R.id.chat_user_name));
        // Pending main-thread posts are run first, so the badge count is complete before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one increase is expected, even though the tab was resumed a second time before
        // the message arrived.
        assertEquals(1, increases[0]);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_view).performClick();
        // Robolectric records the start instead of launching it, so the recorded intent is used to
        // build the room by hand.
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, started(a, ChatRoomActivity.class)).setup().get();
        RecyclerView messages = room.findViewById(R.id.chat_room_recycler);
        // First wait for the room's initial load, then scroll to the oldest loaded message to
        // trigger paging for the rest.
        await(() -> messages.getAdapter().getItemCount() >= 30);
        messages.scrollToPosition(0);
        await(() -> messages.getAdapter().getItemCount() == 35);
        // Oldest at the top and the live message last, at index 34; all 35 come from the other
        // user and are read from the left-side text view.
        assertEquals("Eski 0", rowText(messages, 0, R.id.chat_left_message_text));
        assertEquals("Canlı mesaj", rowText(messages, 34, R.id.chat_left_message_text));
    }

    @Test
    public void swipedConversationIsDeleted() throws Exception {
        MainTestSupport.Account me = account("Silen" + unique(), "Van");
        account("Yazan" + unique(), "Van");
        send(me, "Merhaba");
        use(me);
        RecyclerView list = chatTab(main());

        // The drag is built from the first row's vertical middle.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts 10 pixels inside the right edge; for a 1080-pixel-wide list x is 1070 and each of
        // the ten moves goes 106 pixels left, reaching x = 10 on the tenth move.
        float x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * (x - 10) / 10, y, 0));
        }
        // The finger lifts at x = 10, 120 ms after going down, which completes a right-to-left
        // swipe.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10, y, 0));
        // Virtual time is advanced so the swipe animation and any delayed work triggered by it can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The screen shows the empty row, and the server's first chat page must also become empty,
        // so the deletion reached the server.
        await(() -> list.getAdapter().getItemViewType(0) == ChatAdapter.VIEW_TYPE_EMPTY);
        await(() -> call(dataManager().doChatApiCall(0)).getData().isEmpty());
    }
}
