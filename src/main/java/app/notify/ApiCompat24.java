package app.notify;

import android.app.Notification;

/** Notification.Builder calls of API 24 that building a notification makes. */
public final class ApiCompat24 {
    private ApiCompat24() {
    }

    /** No history of earlier replies. */
    public static void setRemoteInputHistory(Notification.Builder builder) {
        builder.setRemoteInputHistory((CharSequence[]) null);
    }
}
