/*
 * Robolectric tests of push notifications. PushService.receive injects a push, and the tests read
 * what the app posts from the shadow NotificationManager, waiting for it with await. They cover
 * the channel used, sound and vibration before and from Android 8, a kiss push dropped while its
 * setting is off, and a call push whose Cevapla action leads through the splash and main screens
 * to the video answer screen. A final test checks that a call still rings when the caller's photo
 * cannot be loaded. Glide is torn down after each test.
 */
package com.dalrozo.android.service;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.main;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.service.external.onesignal.AppNotification;
import com.dalrozo.android.service.external.onesignal.intent.NotificationActionEnum;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoActivity;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsActivity;
import com.dalrozo.android.ui.activity.splash.SplashActivity;
import com.dalrozo.android.ui.main.MainActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.push.PushService;

@RunWith(RobolectricTestRunner.class)
public class AppNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void pushes() {
        // Gets the AppNotification instance for the app before any push is received.
        AppNotification.getInstance(app);
    }

    @After
    public void glide() {
        // Glide keeps a process-wide instance; tearing it down keeps image loads from one test out
        // of the next.
        Glide.tearDown();
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Waits up to await's limit for at least one notification to exist, then returns all of them.
     */
    private List<Notification> posted() {
        await(() -> !shadowOf(manager()).getAllNotifications().isEmpty());
        return shadowOf(manager()).getAllNotifications();
    }

    @Test
    public void pushedMessageShowsOnPushChannelWithSettingsSoundAndVibration() throws Exception {
        // Vibration is set to 0 here, which is why the notification built before Android 8 below
        // carries no vibration pattern.
        dataManager().setCurrentNotificationSettingsVibration(0);
        PushService.receive("Yeni mesaj", "Ayşe: Merhaba",
                new JSONObject().put("type", NotificationActionEnum.MESSAGES_ACTIVITY.getValue()));
        Notification n = posted().get(0);
        assertEquals("push_notification", n.getChannelId());
        assertEquals("Yeni mesaj", n.extras.getString(Notification.EXTRA_TITLE));

        // From Android 8 the channel sounds; before it the notification carries the settings.
        manager().cancelAll();
        // API 25 is below Android 8, so the notification is built without relying on a channel.
        // The finally block restores 35 even if the push or the wait fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            PushService.receive("Yeni mesaj", "Ayşe: Merhaba", null);
            n = posted().get(0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertNotNull(n.sound);
        assertNull(n.vibrate);
    }

    @Test
    public void kissPushIsNotShownWhileKissesSwitchIsOffButMessagePushIs() throws Exception {
        // Clicking the kisses switch on a new settings screen turns kiss pushes off.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.settingsKisses).performClick();
        PushService.receive("Öpücük", "Ali seni öptü", new JSONObject().put("type", NotificationActionEnum.KISS_ACTIVITY.getValue()));
        PushService.receive("Yeni mesaj", "Ayşe: Merhaba", new JSONObject().put("type", NotificationActionEnum.MESSAGES_ACTIVITY.getValue()));
        // The first notification posted is the message; the kiss push was not shown.
        assertEquals("Yeni mesaj", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
        // Runs the main looper 20 times with 50 ms pauses, about one second in all, so that a late
        // kiss notification would have time to appear before exactly one is required.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager()).getAllNotifications().size());
    }

    @Test
    public void pushedVideoCallRingsCevaplaOpensVideoAnswerScreenReddetCancels() throws Exception {
        // Calls MainTestSupport.account with a unique name and then sets phone-login mode, so the
        // app treats the user as logged in when the answer action opens it.
        account("Aranan" + unique(), "Van");
        dataManager().setCurrentUserLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_PHONE_NUMBER);
        PushService.receive("Gelen arama", "Ali seni arıyor", new JSONObject().put("type", "VIDEO_CALL")
                .put("channelId", "video-1-2-3").put("callToken", "jeton").put("username", "Ali"));
        Notification n = posted().get(0);
        // Call pushes go to a different channel from plain pushes, and they carry two actions in
        // the order Reddet, Cevapla.
        assertEquals("general_channel_new", n.getChannelId());
        assertEquals("Reddet", n.actions[0].title.toString());
        assertEquals("Cevapla", n.actions[1].title.toString());

        // Only activities may be started, as on a device.
        shadowOf(app).checkActivities(true);
        // Cevapla's pending intent must start exactly one activity, the splash screen.
        n.actions[1].actionIntent.send();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        // The splash screen leads to the main screen, which then opens the video answer screen
        // with the push's channel id and call token.
        MainActivity home = main(started(splash, MainActivity.class));
        Intent answer = started(home, AcceptCallVideoActivity.class);
        assertEquals("video-1-2-3", answer.getStringExtra("channelId"));
        assertEquals("jeton", answer.getStringExtra("callToken"));

        // Reddet must remove the notification; await fails if it is still posted when its limit
        // runs out.
        n.actions[0].actionIntent.send();
        await(() -> shadowOf(manager()).getAllNotifications().isEmpty());
    }

    @Test
    public void callRingsEvenWhenCallersPhotoFailsToLoad() throws Exception {
        // The photo name given here cannot be loaded, yet the call notification is still posted
        // with its actions.
        PushService.receive("Gelen arama", "Ali seni arıyor", new JSONObject().put("type", "VOICE_CALL")
                .put("channelId", "voice-1-2-3").put("callToken", "jeton").put("username", "Ali").put("userProfilePhoto", "yok.png"));
        assertEquals("Cevapla", posted().get(0).actions[1].title.toString());
    }
}
