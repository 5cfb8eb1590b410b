/*
 * Stand-in for the push-notification service (an SDK no registry serves) that AppNotification
 * wraps. No push server can be reached here: a push given to receive(...) is handed, on the main
 * thread, to the handler the app registered, as the real service hands each received push. The
 * subscription id is made once per install and kept, as the service's push token.
 */
package standin.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.UUID;

public final class PushService {

    private static PushService instance;
    private static NotificationHandler handler;
    private final Context context;
    private final String subscriptionId;

    private PushService(Context context) {
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("push_service", Context.MODE_PRIVATE);
        String id = prefs.getString("subscriptionId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("subscriptionId", id).apply();
        }
        subscriptionId = id;
    }

    public static synchronized PushService initialize(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushService(context.getApplicationContext());
        }
        return instance;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setNotificationHandler(NotificationHandler notificationHandler) {
        handler = notificationHandler;
    }

    /** A push arrives: title, body and its additional data. */
    public static void receive(String title, String body, JSONObject additionalData) {
        Push push = new Push(title, body, additionalData != null ? additionalData : new JSONObject());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handler != null) {
                handler.onNotificationReceived(push);
            }
        });
    }

    public interface NotificationHandler {
        void onNotificationReceived(Push push);
    }

    public static final class Push {
        private final String title;
        private final String body;
        private final JSONObject additionalData;

        Push(String title, String body, JSONObject additionalData) {
            this.title = title;
            this.body = body;
            this.additionalData = additionalData;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public JSONObject getAdditionalData() {
            return additionalData;
        }
    }
}
