/*
 * Handles the Reject action by removing all of the app's notifications, including the ongoing
 * call, and cancelling the repeating vibration started by the call builder; nothing is launched.
 */
package com.dalrozo.android.service.external.onesignal.notificationBuilder;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

public class NotificationReceiverReject extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.cancel();
    }
}
