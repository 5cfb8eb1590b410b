/*
 * Models the notification answer: a Status and one Data whose only value is notificationBadge, a
 * string the caller parses if it needs a number.
 */
package com.dalrozo.android.data.network.model;

public class NotificationResponse {

    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String notificationBadge;

        public String getNotificationBadge() {
            return notificationBadge;
        }
    }
}
