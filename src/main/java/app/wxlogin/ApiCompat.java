package app.wxlogin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** API 26+ receiver registration and notification channel settings under the name that the app calls. */
public final class ApiCompat {
    private ApiCompat() {
    }

    /** Registers the receiver as exported, as the WeChat refresh broadcast comes from another app. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** Green notification light. */
    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(-16711936);
    }

    public static void setLockscreenPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void showBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void bypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }
}
