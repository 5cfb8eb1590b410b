/*
 * Posts a general app notification. createNotification first rebuilds the "push_notification"
 * channel and prepares a tap intent that opens SplashActivity. It then loads a circle-cropped
 * placeholder picture with Glide, and the notification is posted only from the load callback, so
 * posting happens asynchronously after the method returns. On Android 8 and later, the channel's
 * sound and vibration settings govern. The builder's per-notification sound and vibration flags
 * matter on earlier versions.
 */
package com.dalrozo.android.service.external.onesignal.notificationBuilder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.splash.SplashActivity;
import com.dalrozo.android.utils.AppConstants;

import java.util.Random;

public class LocalNotificationBuilder {

    /**
     * Channel id passed to both the channel and every builder, so the two must match.
     */
    private static final String CHANNEL_ID = "push_notification";
    /**
     * Kept for the builder's lifetime and used by Glide, the notification manager and resource
     * lookups inside the callback.
     */
    private Context context;

    public LocalNotificationBuilder(Context context) {
        this.context = context;
    }

    /**
     * Nothing is posted until the image bitmap loads. If the load fails, it is posted with the
     * placeholder picture of the app.
     */
    public void createNotification(String title, String body, boolean sound, boolean vibration) {

        // Runs before any posting so that the channel exists by the time notify is called from the
        // Glide callback.
        initOreoOverNotification();

        Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intentMainLanding = new Intent(context, SplashActivity.class);

        // CLEAR_TOP with SINGLE_TOP reuses a running SplashActivity at the top of its task instead
        // of stacking a new one.
        intentMainLanding.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // All notifications from this class share request code 0. FLAG_UPDATE_CURRENT just
        // refreshes the one PendingIntent, and FLAG_IMMUTABLE is required when targeting Android
        // 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intentMainLanding,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);



        // The URL is the same fixed placeholder image for every call, not a per-sender picture.
        RequestBuilder<Bitmap> glideBuilder = Glide.with(context)
                .asBitmap()
                .circleCrop()
                .load(AppConstants.MEDIA_URL + "upload/images/profile_image_placeholder.png");


        // Array semantics are off then on: wait 500 ms, then vibrate 500 ms, once.
        long[] vibrationPattern = {500, 500};
        glideBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

                builder.setLargeIcon(bitmap)
                        .setSmallIcon(R.drawable.app_icon_transparent)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setContentTitle(title)
                        .setContentIntent(pendingIntent)
                        .setContentText(body)
                        .setStyle(getContentStyle(body, title))
                        .setSound(sound ? notifySound : null)
                        .setAutoCancel(true)
                        .setVibrate(vibration ? vibrationPattern : null);

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                // A new random id is used each time, so notifications normally stack rather than
                // replace one another. The id is not kept, so only auto-cancel on tap removes a
                // given notification.
                notificationManager.notify(new Random().nextInt(), builder.build());
            }


            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still posts, using the bundled circular placeholder; the
                // transition argument is nullable, so passing null is accepted.
                onResourceReady(BitmapFactory.decodeResource(context.getResources(), R.drawable.profile_image_placeholder_circle), null);
            }

            // The bitmap is only used inside onResourceReady, so there is nothing to release when
            // the target is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });

    }



    /**
     * The first argument becomes the expanded text and the second the expanded title.
     */
    private NotificationCompat.BigTextStyle getContentStyle(String text, String title) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(text);
        bigTextStyle.setBigContentTitle(title);
        // Fixed summary text, identical for every notification.
        bigTextStyle.setSummaryText("Kaçamak Bildirimi");
        return bigTextStyle;
    }


    /**
     * Deletes the channel, then recreates it on API 26 and later with default importance, red
     * lights, a 500/500 vibration pattern and the default notification sound.
     * NotificationManagerCompat makes both channel calls harmless on older versions.
     */
    private void initOreoOverNotification() {
        // oreo++ get NotificationManagerCompat
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.deleteNotificationChannel(CHANNEL_ID);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        long[] vibrationPattern = {500, 500};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            // The name equals the id, so the id string is what users see in system notification
            // settings.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);

            channel.setVibrationPattern(vibrationPattern);
            channel.enableVibration(true);
            channel.setSound(sound, audioAttributes);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
