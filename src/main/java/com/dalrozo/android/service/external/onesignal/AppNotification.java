package com.dalrozo.android.service.external.onesignal;

import android.content.Context;

import com.dalrozo.android.MainApplication;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.service.external.onesignal.intent.NotificationActionEnum;
import com.dalrozo.android.service.external.onesignal.notificationBuilder.LocalNotificationBuilder;
import com.dalrozo.android.service.external.onesignal.notificationBuilder.LocalNotificationForCallBuilder;

import org.json.JSONObject;

import standin.push.PushService;

/**
 * The app's side of the push service: holds the device's push token and shows every received
 * push. Calls (additional data "type" VOICE_CALL or VIDEO_CALL, with channelId and callToken) go
 * to the call notification; the other types (NotificationActionEnum values) to the general one.
 * Sound and vibration follow the settings switches (1 = on); a push whose type belongs to a
 * switch that is off is not shown.
 */
public class AppNotification implements PushService.NotificationHandler {

    private static AppNotification instance;
    private final Context context;
    private final PushService pushService;

    private AppNotification(Context context) {
        this.context = context;
        pushService = PushService.initialize(context);
        pushService.setNotificationHandler(this);
    }

    public static synchronized AppNotification getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppNotification(context.getApplicationContext());
        }
        return instance;
    }

    public String getToken() {
        return pushService.getSubscriptionId();
    }

    @Override
    public void onNotificationReceived(PushService.Push push) {
        DataManager dataManager = ((MainApplication) context).getComponent().getDataManager();
        boolean sound = dataManager.getCurrentNotificationSettingsSound() == 1;
        boolean vibration = dataManager.getCurrentNotificationSettingsVibration() == 1;
        JSONObject data = push.getAdditionalData();
        String type = data.optString("type");
        if (type.equals(NotificationActionEnum.LIKE_ACTIVITY.getValue()) && dataManager.getCurrentNotificationSettingsLoveGame() != 1
                || type.equals(NotificationActionEnum.MESSAGES_ACTIVITY.getValue()) && dataManager.getCurrentNotificationSettingsMessages() != 1
                || type.equals(NotificationActionEnum.FRIENDS_ACTIVITY.getValue()) && dataManager.getCurrentNotificationSettingsFriendship() != 1
                || type.equals(NotificationActionEnum.VISITS_ACTIVITY.getValue()) && dataManager.getCurrentNotificationSettingsVisitors() != 1
                || type.equals(NotificationActionEnum.KISS_ACTIVITY.getValue()) && dataManager.getCurrentNotificationSettingsKisses() != 1) {
            return;
        }

        if (type.equals(DataManager.ConsumptionType.VOICE_CALL.getType())
                || type.equals(DataManager.ConsumptionType.VIDEO_CALL.getType())) {
            new LocalNotificationForCallBuilder(context).createNotification(push.getTitle(),
                    data.optString("username", push.getBody()), data.optString("userProfilePhoto"),
                    type, data.optString("channelId"), data.optString("callToken"), sound, vibration);
        } else {
            new LocalNotificationBuilder(context).createNotification(push.getTitle(), push.getBody(), sound, vibration);
        }
    }
}
