/*
 * Shows an incoming-call notification with Reject and Accept actions. createNotification rebuilds
 * a high-importance "general_channel_new" channel that plays the bundled incoming sound, fills
 * defaults for a missing username or photo, loads the caller's photo with Glide, and posts an
 * ongoing notification from the load callback. Accept carries the call type, channel id and token
 * to SplashActivity: directly on Android 12 and later, and through NotificationReceiverAccept on
 * earlier versions. Reject goes to NotificationReceiverReject. Below Android 12 a repeating
 * vibration is started separately, and both receivers stop it.
 */
package com.dalrozo.android.service.external.onesignal.notificationBuilder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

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

public class LocalNotificationForCallBuilder {

    private static final String CHANNEL_ID = "general_channel_new";
    private Context context;

    public LocalNotificationForCallBuilder(Context context) {
        this.context = context;
    }

    public void createNotification(String callerName, String username, String userProfilePhoto, String callType, String channelId, String token, boolean isSound, boolean isVibration) {

        initOreoOverNotification();

        String finalUsername;
        // Only null is replaced; an empty username passes through unchanged.
        if(username == null){
            finalUsername = "bilinmeyen";
        }else{
            finalUsername = username;
        }

        String finalUserProfilePhoto;
        // Null or empty both fall back, e.g. "" yields MEDIA_URL +
        // "upload/images/profile_image_placeholder.png".
        if(userProfilePhoto != null && !userProfilePhoto.isEmpty()){
            finalUserProfilePhoto = userProfilePhoto;
        }else{
            finalUserProfilePhoto = "profile_image_placeholder.png";
        }

        // The android.resource URI addresses the raw sound by its numeric resource id; the same
        // sound is used for the channel and the pre-Android 8 builder.
        String path = "android.resource://" + context.getPackageName() + "/" + R.raw.incoming;
        final Uri sound = Uri.parse(path);

        // Created outside the callback and captured by the anonymous target, which fills it once
        // the bitmap arrives.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        // The placeholder drawable only fills the target while loading. The notification is posted
        // in onResourceReady, and with the placeholder picture when the photo fails to load.
        RequestBuilder<Bitmap> glideBuilder = Glide.with(context)
                .asBitmap()
                .circleCrop()
                .load(AppConstants.MEDIA_URL + "upload/images/" + finalUserProfilePhoto)
                .placeholder(R.drawable.profile_image_placeholder_circle);

        glideBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // setOngoing keeps the call from being swiped away, so the actions or cancelAll in
                // the receivers remove it. Actions appear in the order added, Reject before
                // Accept. PRIORITY_HIGH applies below Android 8; on later versions the channel
                // importance governs.
                builder.setLargeIcon(bitmap)
                        .setSmallIcon(R.drawable.ic_baseline_local_phone_24)
                        .setContentTitle(callerName)
                        .setContentText(finalUsername)
                        .setSound(isSound ? sound : null)
                        .setOngoing(true)
                        .setStyle(getContentStyle(callerName, finalUsername))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .addAction(getRejectButton())
                        .addAction(getAcceptButton(callType, channelId, token));

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                // The random id is not stored, which is why the receivers clear notifications with
                // cancelAll rather than by id.
                notificationManager.notify(new Random().nextInt(), builder.build());

                // Runs after posting; setVibration itself does nothing on Android 12 and later.
                if(isVibration) setVibration();

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed photo load still posts the call, using the bundled circular placeholder
                // bitmap.
                onResourceReady(BitmapFactory.decodeResource(context.getResources(), R.drawable.profile_image_placeholder_circle), null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Deletes and recreates the call channel on API 26 and later with high importance, which
     * allows heads-up display. Vibration is enabled with no custom pattern, and the sound is the
     * bundled incoming tone.
     */
    private void initOreoOverNotification() {
        // oreo++ get NotificationManagerCompat
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.deleteNotificationChannel(CHANNEL_ID);

        String path = "android.resource://" + context.getPackageName() + "/" + R.raw.incoming;
        Uri uriForSound = Uri.parse(path);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);

            channel.setVibrationPattern(null);
            channel.enableVibration(true);
            channel.setSound(uriForSound, audioAttributes);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            notificationManager.createNotificationChannel(channel);
        }
    }



    /**
     * On Android 12 and later, Accept opens the activity directly. On earlier versions it sends a
     * broadcast to NotificationReceiverAccept, which then starts SplashActivity with the same
     * extras.
     */
    private NotificationCompat.Action getAcceptButton(String callType, String channelId, String token) {
        Intent intentAccept = new Intent(context, NotificationReceiverAccept.class);
        intentAccept.putExtra("type", callType);
        intentAccept.putExtra("channelId", channelId);
        intentAccept.putExtra("callToken", token);

        PendingIntent acceptPendingIntent;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            acceptPendingIntent = getAcceptActivityPendingIntent(callType, channelId, token);
        }else{
            // Request code 0 with FLAG_UPDATE_CURRENT makes a newer call overwrite the extras, so
            // the latest call's token is delivered.
            acceptPendingIntent = PendingIntent.getBroadcast(context, 0, intentAccept, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        return new NotificationCompat.Action(R.drawable.ic_baseline_local_phone_24, "Cevapla", acceptPendingIntent);
    }

    private NotificationCompat.Action getRejectButton() {
        Intent intentReject = new Intent(context, NotificationReceiverReject.class);
        // The intent targets a different component than the accept broadcast, so sharing request
        // code 0 does not merge the two PendingIntents.
        PendingIntent declinePendingIntent = PendingIntent.getBroadcast(context, 0, intentReject, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Action(R.drawable.ic_baseline_phone_disabled_24, "Reddet", declinePendingIntent);
    }

    /**
     * TaskStackBuilder adds SplashActivity's declared parent activities so Back behaves as a
     * normal launch. FLAG_UPDATE_CURRENT again keeps the newest call's extras.
     */
    private PendingIntent getAcceptActivityPendingIntent(String callType, String channelId, String token){
        Intent intentMainLanding = new Intent(context, SplashActivity.class);

        intentMainLanding.putExtra("type", callType);
        intentMainLanding.putExtra("channelId", channelId);
        intentMainLanding.putExtra("callToken", token);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Only activities go on the stack; the answer screen dismisses the call notification.
        stackBuilder.addNextIntentWithParentStack(intentMainLanding);

        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Swaps the roles compared with the collapsed view: callerName becomes the expanded text and
     * username the expanded title.
     */
    private NotificationCompat.BigTextStyle getContentStyle(String callerName, String username) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(callerName);
        bigTextStyle.setBigContentTitle(username);
        // Fixed summary text, identical for every call notification.
        bigTextStyle.setSummaryText("Çalıyor...");
        return bigTextStyle;
    }


    /**
     * Runs only below Android 12. The pattern starts at once, then vibrates 500 ms, pauses 1000,
     * vibrates 500 and pauses 1000. On Android 8–11, repeat index 0 loops the whole waveform;
     * below 8, index 1 loops from the first vibration. It continues until Vibrator.cancel, which
     * both receivers call.
     */
    private void setVibration(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            long[] pattern = {0, 500, 1000, 500, 1000};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createWaveform(pattern, 0));
            } else {
                //deprecated this method
                v.vibrate(pattern, 1);
            }
        }
    }
}
