/*
 * Static factories for a notification channel with the given id and name, and a 20 ms one-shot
 * vibration effect.
 */
package app.remind;

import android.app.NotificationChannel;
import android.os.VibrationEffect;

public abstract class NotificationHelper {

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, 4);
    }

    public static VibrationEffect oneShotVibration() {
        return VibrationEffect.createOneShot(20L, -1);
    }
}
