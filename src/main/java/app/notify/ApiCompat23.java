package app.notify;

import android.app.Notification;
import android.graphics.drawable.Icon;

/** Notification.Builder calls of API 23 that building a notification makes. */
public final class ApiCompat23 {
    private ApiCompat23() {
    }

    /** No large icon: the small icon alone marks the notification. */
    public static void applyPriorityHint(Notification.Builder builder) {
        builder.setLargeIcon((Icon) null);
    }
}
