package E;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** AndroidX's NotificationManagerCompat check under the obfuscated name that the permission check uses. */
public final class l_2 {
    private l_2() {
    }

    public static boolean a(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
