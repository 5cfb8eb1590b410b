/*
 * Handles the Accept action's broadcast. It removes all of the app's notifications, stops the
 * repeating call vibration, and, when extras are present, starts SplashActivity in a fresh task
 * carrying the call type, channel id and token.
 */
package com.dalrozo.android.service.external.onesignal.notificationBuilder;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import com.dalrozo.android.ui.activity.splash.SplashActivity;

public class NotificationReceiverAccept extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The call notification's random id is unknown here, so every notification from the app is
        // cancelled, including the ongoing one.
        manager.cancelAll();

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.cancel();

        final Bundle extras = intent.getExtras();
        // Without extras only the cleanup happens and no activity is started.
        if (extras != null) {
            String type = extras.getString("type");
            String channelId = extras.getString("channelId");
            String callToken = extras.getString("callToken");

            Intent intentMainLanding = new Intent(context, SplashActivity.class);

            intentMainLanding.putExtra("type", type);
            intentMainLanding.putExtra("channelId", channelId);
            intentMainLanding.putExtra("callToken", callToken);

            // NEW_TASK is required when starting an activity from a receiver context; CLEAR_TASK
            // finishes whatever activities the task already held.
            intentMainLanding.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            context.startActivity(intentMainLanding);

        }

    }

    }
