/*
 * Exercises the chat room under Robolectric against the test server. The tests cover sending texts
 * within the free allowance and then through the token store, reaching the room from a profile,
 * recording and replaying a voice message, rebinding rows, uploads the server refuses, and
 * blocking from the room menu. Each test makes two accounts and relies on the one made last
 * acting. sent() counts what reached the server, so the assertions check server state and not only
 * the screen. The static billing paid flag is reset after each test.
 */
package com.dalrozo.android.ui.activity.chat;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.dec;
import static com.dalrozo.android.ui.main.MainTestSupport.photo;
import static com.dalrozo.android.ui.main.MainTestSupport.premium;
import static com.dalrozo.android.ui.main.MainTestSupport.profileOf;
import static com.dalrozo.android.ui.main.MainTestSupport.row;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static com.dalrozo.android.ui.main.MainTestSupport.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.network.model.ChatRoomResponse;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.component.AudioRecordView;
import com.dalrozo.android.ui.main.MainTestSupport;

import games.moisoni.google_iab.BillingConnector;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @After
    public void unpaid() {
        // Reset after every test, since a test that set the flag would otherwise let purchases in
        // the next test succeed.
        BillingConnector.setPaidForTests(false);
    }

    /** The room with the account, opened with the extras FriendShipAdapter passes. */
    private static ChatRoomActivity room(MainTestSupport.Account other) {
        // Gives the room the user id and name it loads messages and its title from, with phone
        // number visibility passed as 0.
        Intent intent = ChatRoomActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("userId", other.id).putExtra("username", other.name).putExtra("phoneNumberVisibility", "0");
        return Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
    }

    /**
     * Counts the messages the server holds for the room with the given account, reading only the
     * first page. A null list counts as zero, so this can be polled before anything is sent.
     */
    private static int sent(MainTestSupport.Account other) {
        List<ChatRoomResponse.Data> rows = call(dataManager().doChatRoomApiCall(other.id, 0)).getData();
        return rows == null ? 0 : rows.size();
    }

    @Test
    public void nonPremiumPhotoGoesToSubscriptionUnpaidTextToStoreAndBoughtCoinsPayAGift() throws Exception {
        MainTestSupport.Account other = account("Alan" + unique(), "Van");
        account("Gönderen" + unique(), "Van");
        ChatRoomActivity room = room(other);
        AudioRecordView bar = room.findViewById(R.id.recordingView);
        // For a user without premium, the attachment button leads to the subscription screen, not
        // to a picker.
        bar.getAttachmentView().performClick();
        started(room, SubsPurchaseActivity.class);

        // Six texts are sent one after another. Each of the first five is awaited on the server so
        // their order holds, and the sixth is expected to go no further than the device.
        for (int i = 1; i <= 6; i++) {
            int count = i;
            bar.getMessageView().setText("Mesaj " + i);
            bar.getSendView().performClick();
            if (i < 6) await(() -> sent(other) == count);
        }
        // The sixth send opens the token store instead, and the server still holds only five
        // messages.
        InAppPurchaseActivity store = Robolectric.buildActivity(InAppPurchaseActivity.class, started(room, InAppPurchaseActivity.class)).setup().get();
        assertEquals(5, sent(other));
        // Purchases now succeed, so buying the first pack gives coins for the gift.
        BillingConnector.setPaidForTests(true);
        RecyclerView packs = store.findViewById(R.id.inAppTokenRecyclerView);
        await(() -> packs.findViewHolderForAdapterPosition(0) != null);
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(store, InAppOrderSuccessActivity.class);

        room.findViewById(R.id.message_gif).performClick();
        // The 150-token gift is chosen in the dialog that the gift button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.send_gift_150_tokens).performClick();
        await(() -> room.getString(R.string.chat_room_gift_sent, "Çicek").equals(ShadowToast.getTextOfLatestToast()));
        TextView balance = room.findViewById(R.id.InfoTxt);
        // The balance label must show 1350 after the gift; the trailing space stops a longer
        // number such as 13500 from matching.
        await(() -> balance.getText().toString().startsWith("Jeton: 1350 "));
    }

    @Test
    public void messageButtonOfProfileOpensRoomThatSendsMaskedText() throws Exception {
        MainTestSupport.Account other = account("Profil" + unique(), "Van");
        account("Ziyaretçi" + unique(), "Van");
        Activity profile = Robolectric.buildActivity(OtherUserActivity.class,
                OtherUserActivity.getStartIntent(RuntimeEnvironment.getApplication(), profileOf(other))).setup().get();
        // The profile's message button must start the chat room, which is then built from that
        // intent and titled with the other user's name.
        profile.findViewById(R.id.messageSendButton).performClick();
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, started(profile, ChatRoomActivity.class)).setup().get();
        assertEquals(other.name, ((TextView) room.findViewById(R.id.toolbarTitle)).getText().toString());

        AudioRecordView bar = room.findViewById(R.id.recordingView);
        bar.getMessageView().setText("Telefon numaram lazım mı?");
        bar.getSendView().performClick();
        await(() -> sent(other) == 1);
        // The single stored message, after dec, must contain neither of the checked words, so the
        // text the server keeps is masked.
        String text = dec(call(dataManager().doChatRoomApiCall(other.id, 0)).getData().get(0).getMessage());
        assertFalse(text.contains("telefon") || text.contains("numaram"));
    }

    @Test
    public void recordedVoiceMessagePlaysFromServer() throws Exception {
        MainTestSupport.Account other = account("Dinleyen" + unique(), "Van");
        account("Konuşan" + unique(), "Van");
        premium();
        ChatRoomActivity room = room(other);
        // Granting RECORD_AUDIO lets the press on the microphone start recording instead of asking
        // for permission.
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View mic = room.findViewById(R.id.audio_record_mic);
        // Pressing down starts recording, which sets the output file that the next lines write
        // into.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // What the microphone recorded (the recorder under Robolectric writes nothing).
        File recorded = ReflectionHelpers.getField(room.findViewById(R.id.recordingView), "outputFile");
        Files.write(recorded.toPath(), new byte[]{1, 2, 3});
        RecyclerView messages = room.findViewById(R.id.chat_room_recycler);
        // The row count before release is kept, so the wait below ends only once the sent voice
        // message has been added.
        int shown = messages.getAdapter().getItemCount();
        // Lifting the finger stops recording and sends the file.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> messages.getAdapter().getItemCount() > shown);

        // The stored message, after dec, is the uploaded file's name, and the play address is
        // built from it.
        String voice = dec(call(dataManager().doChatRoomApiCall(other.id, 0)).getData().get(0).getMessage());
        // Only the stand-in's address of the sent file is playable.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("dalrozo.media.url") + "upload/voice/" + voice),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A one-element array lets the lambda record each new player, since a lambda can only
        // capture effectively final locals. The clip registered above lasts 1000 ms and prepares
        // with no delay.
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        // The sent voice message is the last row, and the sender's bubble is the right-hand view.
        View bubble = row(messages, messages.getAdapter().getItemCount() - 1).findViewById(R.id.chat_right_view);
        bubble.performClick();
        // Playback starts asynchronously after preparing, so it is awaited.
        await(() -> player[0] != null && player[0].isPlaying());

        // Paused, then tapped again: the clip plays once, from a player of its own.
        MediaPlayer first = player[0];
        bubble.performClick();
        bubble.performClick();
        await(() -> player[0] != first && player[0].isPlaying());
        // The first player must have been released and reached END, not merely paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void photoRowTapStaysWithPhotoAndRefusedUploadsKeepEarlierMessages() throws Exception {
        // me is made first so that other, made last, acts next: it uploads a photo to me, sends a
        // paid text and then blocks me.
        MainTestSupport.Account me = account("Alıcı" + unique(), "Van");
        MainTestSupport.Account other = account("Fotoğrafçı" + unique(), "Van");
        premium();
        File photo = photo();
        // The upload sends the JPEG as the fileName part with the receiver's id as plain text.
        // Success is asserted so that the room later has a photo row.
        assertTrue(call(dataManager().doUploadMessageImageApiCall(MultipartBody.Part.createFormData("fileName", photo.getName(),
                RequestBody.create(photo, MediaType.parse("image/jpeg"))), RequestBody.create(me.id, MediaType.parse("text/plain")))).getStatus().getIsSuccess());
        assertTrue(call(dataManager().doSetSendMessageTextUsingCoinsApiCall(new JSONObject().put("otherUserId", me.id)
                .put("message", "Nasıl buldun?").toString())).getStatus().getIsSuccess());
        assertTrue(call(dataManager().doSetUserBlockApiCall(new JSONObject().put("otherUserId", me.id).toString())).getStatus().getIsSuccess());
        // From here the test acts as me, also made premium, in the room with the other user, whose
        // photo and text make two rows.
        use(me);
        premium();
        ChatRoomActivity room = room(other);
        RecyclerView messages = room.findViewById(R.id.chat_room_recycler);
        await(() -> messages.getAdapter().getItemCount() == 2);

        // A row that showed the photo, bound again to the text, no longer opens the photo.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) messages.getAdapter();
        // A holder of the photo row's type is built, then bound first to the photo row and then to
        // the text row, as a recycled view would be.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(messages, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // Earlier starts are cleared, so the null check below sees only what this tap starts.
        shadowOf(room).clearNextStartedActivities();
        holder.itemView.findViewById(R.id.chat_left_view).performClick();
        assertNull(shadowOf(room).getNextStartedActivity());

        // The other user has blocked this one, so the server refuses a photo and a voice message.
        ((AudioRecordView) room.findViewById(R.id.recordingView)).getAttachmentView().performClick();
        // The picker started by the attachment button is answered with a fresh photo, which
        // triggers the upload the server refuses; the first toast marks that refusal.
        shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        await(() -> ShadowToast.shownToastCount() == 1);
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View mic = room.findViewById(R.id.audio_record_mic);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // As in the voice test, bytes are written to the recorder's output file so that there is
        // something to send.
        Files.write(((File) ReflectionHelpers.getField(room.findViewById(R.id.recordingView), "outputFile")).toPath(), new byte[]{1, 2, 3});
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("You cannot send messages to this user", ShadowToast.getTextOfLatestToast());
        // Neither refused upload is added to the list, so only the two earlier rows remain.
        assertEquals(2, messages.getAdapter().getItemCount());
    }

    @Test
    public void blockThenUnblockFromRoomIsReturnedToChatList() throws Exception {
        MainTestSupport.Account other = account("Engellenen" + unique(), "Van");
        account("Engelleyen" + unique(), "Van");
        ChatRoomActivity room = room(other);
        TextView notice = room.findViewById(R.id.typingInfo);

        // Opening the more menu shows a list dialog whose first item blocks the user.
        shadowOf(room).clickMenuItem(R.id.action_more);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> notice.getVisibility() == View.VISIBLE);
        // The result intent's IS_BLOCKED extra, after dec, reads 1, so the screen that opened the
        // room can see the change.
        assertEquals("1", dec(shadowOf(room).getResultIntent().getStringExtra("IS_BLOCKED")));

        shadowOf(room).clickMenuItem(R.id.action_more);
        // The same first item now unblocks, so the item toggles the block.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> notice.getVisibility() == View.GONE);
        // The result code must be CHAT_ROOM_ACTIVITY_CALLBACK, with IS_BLOCKED now reading 0.
        assertEquals(ChatRoomActivity.CHAT_ROOM_ACTIVITY_CALLBACK, shadowOf(room).getResultCode());
        assertEquals("0", dec(shadowOf(room).getResultIntent().getStringExtra("IS_BLOCKED")));
    }
}
