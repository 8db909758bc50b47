/*
 * Static wrappers around Notification.Builder members added in API 26. A caller must check the
 * device's level first, since older platforms lack these methods.
 */
package app.notify;

import android.app.Notification;
import android.content.Context;

/** Notification.Builder calls of API 26 that building a notification makes, with their defaults. */
public final class ApiCompat26 {
    private ApiCompat26() {
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        // The channel id ties the notification to a notification channel, which the platform
        // requires from API 26 on.
        return new Notification.Builder(context, channelId);
    }

    public static void setBadgeIconType(Notification.Builder builder) {
        // BADGE_ICON_NONE: a launcher badge shows no icon for this notification.
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void setSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void setShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    /** 0: the notification is never cancelled by a timeout. */
    public static void setTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder) {
        // GROUP_ALERT_ALL: both the group summary and its children may sound or vibrate.
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }
}
