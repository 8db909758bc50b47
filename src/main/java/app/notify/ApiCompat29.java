package app.notify;

import android.app.Notification;

/** Notification.Builder calls of API 29 that building a notification makes. */
public final class ApiCompat29 {
    private ApiCompat29() {
    }

    /** Whether the system may add its own contextual actions and replies. */
    public static void setAllowGeneratedReplies(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    /** No bubble: the notification shows only in the shade. */
    public static void setSuppressed(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
