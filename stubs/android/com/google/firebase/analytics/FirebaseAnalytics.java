// Stand-in for Firebase Analytics (not served by any registry): only the members the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the logged events in memory and writes them to the log; nothing is sent anywhere.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;
    private final List<Bundle> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle(params != null ? params : new Bundle());
        event.putString("event_name", name);
        synchronized (events) {
            events.add(event);
        }
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + params);
    }

    /**
     * Every event logged so far, each with its name under "event_name".
     */
    public List<Bundle> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEMS = "items";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
        public static final String PRICE = "price";
        public static final String QUANTITY = "quantity";
    }

    public static class Event {
        public static final String ADD_PAYMENT_INFO = "add_payment_info";
    }
}
