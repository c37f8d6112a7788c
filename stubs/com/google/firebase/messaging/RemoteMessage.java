// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the push service is a Google
// service that can't be had here. A message is read from the extras of the intent that delivers it:
// "from", the notification fields "gcm.notification.title", "gcm.notification.body" and
// "gcm.notification.click_action", and every other string extra as data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Only "from" and the notification fields are left out of the data here. Firebase also
            // leaves out its other reserved keys, such as collapse_key and message_type.
            if (!key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : extras.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new Notification(extras);
            }
        }
        return null;
    }

    public static class Notification {
        private final Bundle extras;

        Notification(Bundle extras) {
            this.extras = extras;
        }

        public String getTitle() { return extras.getString(NOTIFICATION_PREFIX + "title"); }
        public String getBody() { return extras.getString(NOTIFICATION_PREFIX + "body"); }
        public String getClickAction() { return extras.getString(NOTIFICATION_PREFIX + "click_action"); }
    }
}
