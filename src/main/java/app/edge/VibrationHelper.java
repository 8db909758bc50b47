/*
 * Gives a short vibration when the VIBRATE permission is held and the device has a vibrator, and
 * does nothing otherwise.
 */
package app.edge;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.core2.AppCompatUtils;
import app.helper.AppHelper;
import app.remind.NotificationHelper;
import app.startup2.ObjectFactory;

import com.ou.zhika.app.ate.TEApplication;

public final class VibrationHelper {
    // Lazily created shared instance
    public static final Object instance = AppHelper.wrapLazy(new ObjectFactory(15));

    public static void vibrate() {
        Context appContext = TEApplication.appContext;
        String[] permissions = new String[]{"android.permission.VIBRATE"};
        if (AppCompatUtils.hasPermissions(appContext, permissions)) {
            Object systemService = AppCompatUtils.getAppContext().getSystemService("vibrator");
            Vibrator vibrator;
            // The instanceof test also turns a null system service into a null vibrator, so the
            // hasVibrator call below is never made on null.
            if (systemService instanceof Vibrator) {
                vibrator = (Vibrator) systemService;
            } else {
                vibrator = null;
            }

            if (vibrator != null && vibrator.hasVibrator()) {
                // API 26 and above use the effect from NotificationHelper; older devices use the
                // deprecated duration call with 20 milliseconds.
                if (Build.VERSION.SDK_INT >= 26) {
                    VibrationEffect effect = NotificationHelper.oneShotVibration();
                    vibrator.vibrate(effect);
                } else {
                    vibrator.vibrate(20L);
                }
            }
        }

    }

    public VibrationHelper() {
    }

}
