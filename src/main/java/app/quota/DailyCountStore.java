/*
 * Keeps per-day usage counters in the "DailyCount_Setting" shared preferences, one int for each
 * DailyCountType under that type's date-stamped key. incrementDailyCount reads the counter, adds
 * one and commits it. getDailyCount reads it, giving 0 for a key not yet written, so each new date
 * starts again from zero.
 */
package app.quota;

import android.content.Context;
import android.content.SharedPreferences;

import com.ou.zhika.app.ate.TEApplication;

import app.common.CommonUtils;
import app.core2.AppCompatUtils;
import app.dictation4.ObjectFactory;
import app.helper.AppHelper;

public final class DailyCountStore {

    public static final Object lock = AppHelper.wrapLazy(new ObjectFactory(19));
    /** The lazy holder under the name the callers use. */
    public static final Object INSTANCE = lock;

    public static void incrementDailyCount(DailyCountType type) {
        Object guardLock = LimitGuard.lock;
        // When CommonUtils.isUnlimited is true nothing is counted, and the stored count stays
        // where it was.
        if (CommonUtils.isUnlimited()) {
            return;
        }
        Context context = TEApplication.context;
        SharedPreferences settings = AppCompatUtils.getAppContext().getSharedPreferences("DailyCount_Setting", 0);
        if (settings != null) {
            String getKeyWithToday = type.getGetKeyWithToday();
            int count = settings.getInt(getKeyWithToday, 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(getKeyWithToday, count + 1);
            // commit writes synchronously, so a getDailyCount right after this sees the new value.
            editor.commit();
        }
    }

    public static int getDailyCount(DailyCountType type) {
        Context context = TEApplication.context;
        SharedPreferences settings = AppCompatUtils.getAppContext().getSharedPreferences("DailyCount_Setting", 0);
        if (settings != null) {
            return settings.getInt(type.getGetKeyWithToday(), 0);
        }
        return 0;
    }
}
