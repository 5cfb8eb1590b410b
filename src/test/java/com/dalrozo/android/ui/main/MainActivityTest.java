/*
 * Drives MainActivity under Robolectric against a TestServer that is started once for the class,
 * checking three flows. They are finishing the second registration step from a dialog, the chat
 * tab badge and the discounted product offer, and a voice call extra opening the answer screen.
 * Each test first makes an account through MainTestSupport.account, which also signs DataManager
 * in as that user, and then opens the screen with main. Profile fields come back from the server
 * encrypted and are read through dec with the current secret key.
 */
package com.dalrozo.android.ui.main;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.dec;
import static com.dalrozo.android.ui.main.MainTestSupport.main;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static com.dalrozo.android.ui.main.MainTestSupport.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.ProfileInfoResponse;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceActivity;
import com.dalrozo.android.ui.dialog.DiscountedProductDialog;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void secondRegistrationStepStoresNameBirthdayGenderCityAndZodiac() throws Exception {
        // A null name skips the second registration step, so the dialog opened by the
        // withRegistration extra is left to supply it.
        account(null, null);
        main(new Intent().putExtra("withRegistration", "true"));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.userNameEdit)).setText("Ayşe");
        ((TextView) d.findViewById(R.id.birthdayEdit)).setText("05/03/1990");
        AutoCompleteTextView gender = d.findViewById(R.id.gender_dropdown);
        // Position 1 of the gender list is the choice the assertions below expect to become
        // GENDER_FEMALE locally and "0" on the server.
        gender.getOnItemClickListener().onItemClick(null, null, 1, 1);
        AutoCompleteTextView city = d.findViewById(R.id.city_dropdown);
        // The city is read from the adapter before it is picked, so the check holds whatever the
        // first listed city is.
        String cityName = (String) city.getAdapter().getItem(0);
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);
        d.findViewById(R.id.complete_registration_btn).performClick();
        // Stored values are read only after the dialog has closed following the submit.
        await(() -> !d.isShowing());

        DataManager dm = dataManager();
        assertEquals("Ayşe", dm.getCurrentUserName());
        assertEquals(DataManager.Gender.GENDER_FEMALE, dm.getCurrentGender());
        ProfileInfoResponse.Data p = call(dm.doGetProfileInfoApiCall()).getData();
        assertEquals("Ayşe", dec(p.getUsername()));
        assertEquals("05/03/1990", dec(p.getBirthday()));
        assertEquals("0", dec(p.getGender()));
        assertEquals(cityName, dec(p.getCity()));
        // The zodiac sign is not entered but derived from the birthday typed above.
        assertEquals("Balık", dm.getCurrentHoroscope());
        assertEquals("Balık", dec(p.getHoroscope()));
    }

    @Test
    public void chatBadgeCountsUnreadMessagesAndNonBuyerGetsOffer() throws Exception {
        MainTestSupport.Account me = account("Ben" + unique(), "Van");
        // Senders are created only at i 0 and 1, and each signs the app in as itself. The first
        // sends once and the second three times, so the recipient gets 4 messages from 2 senders
        // and the badge must count messages, not senders.
        for (int i = 0; i < 4; i++) {
            if (i < 2) account("Yazan" + unique(), "Van");
            assertTrue(call(dataManager().doSetSendMessageTextUsingCoinsApiCall(new JSONObject().put("otherUserId", me.id)
                    .put("message", "Merhaba").toString())).getStatus().getIsSuccess());
        }
        // Switches the session back to the recipient after the senders' logins.
        use(me);
        MainActivity a = main();
        BottomNavigationView nav = a.findViewById(R.id.nav_view);
        await(() -> {
            BadgeDrawable badge = nav.getBadge(R.id.ChatFragment);
            return badge != null && badge.isVisible() && badge.getNumber() == 4;
        });
        // The recipient has bought nothing, so the offer dialog is expected to appear.
        await(() -> ShadowDialog.getLatestDialog() instanceof DiscountedProductDialog);
    }

    @Test
    public void acceptedVoiceCallOpensVoiceAnswerScreen() throws Exception {
        account("Ben" + unique(), "Van");
        // Extras as a voice call notification would deliver them.
        MainActivity a = main(new Intent().putExtra("type", "VOICE_CALL").putExtra("channelId", "voice-1-2-3").putExtra("callToken", "tok"));
        Intent answer = started(a, AcceptCallVoiceActivity.class);
        assertEquals("voice-1-2-3", answer.getStringExtra("channelId"));
        assertEquals("tok", answer.getStringExtra("callToken"));
    }
}
