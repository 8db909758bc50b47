/*
 * Holds the daily study reminder state in one instance built at class load: an on/off switch and
 * an HH:mm time of day, both kept as strings in the Common_Pref shared preferences. The static
 * block reads both preferences, normalises them and writes them back, with 18:00 as the default
 * time. scheduleAlarm and cancelAlarm drive AlarmManager with PendingIntents from
 * createPendingIntent, which target RemindReceiver and carry the notification id, title and
 * message as extras. canPostNotifications reports whether the app may show notifications.
 */
package app.remind;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.util5.AppUtils;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.remind.RemindReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ReminderManager {
    /**
     * Built in the static block, which reads TEApplication.appContext, so that context must exist
     * before this class is first used.
     */
    public static final ReminderManager INSTANCE;
    /**
     * Stays true when no switch preference is stored.
     */
    public boolean enabled;
    /**
     * Only the hours and minutes of this value carry meaning; it comes from parsing an HH:mm
     * string.
     */
    public Date time;
    public SimpleDateFormat timeFormat;
    public Context context;

    static {
        ReminderManager instance = new ReminderManager();
        instance.enabled = true;
        instance.time = null;
        instance.timeFormat = new SimpleDateFormat("HH:mm");
        Context ctx = TEApplication.appContext;
        instance.context = ctx;
        // parseBoolean yields true only for 'true' in any case, so any other stored text turns the
        // reminder off and is rewritten as 'false'.
        if (AppUtils.getCommonPref(ctx, "RemindMeKey.kRemindSwitch") != null) {
            String switchPref = AppUtils.getCommonPref(TEApplication.appContext, "RemindMeKey.kRemindSwitch");
            instance.enabled = Boolean.parseBoolean(switchPref);
            String enabledStr = String.valueOf(instance.enabled);
            SharedPreferences.Editor editor = TEApplication.appContext
                .getSharedPreferences("Common_Pref", 0).edit();
            editor.putString("RemindMeKey.kRemindSwitch", enabledStr);
            editor.commit();
        }
        if (AppUtils.getCommonPref(TEApplication.appContext, "RemindMeKey.kRemindLearn") != null) {
            String timePref = AppUtils.getCommonPref(TEApplication.appContext, "RemindMeKey.kRemindLearn");
            // A stored time that fails to parse leaves time null; formatTime then returns '18:00',
            // which is written back, so the preference is reset to the default.
            instance.time = instance.parseTime(timePref);
            String fmtTime = instance.formatTime();
            SharedPreferences.Editor editor = TEApplication.appContext
                .getSharedPreferences("Common_Pref", 0).edit();
            editor.putString("RemindMeKey.kRemindLearn", fmtTime);
            editor.commit();
        } else {
            // With no stored time, formatTime sees null and returns '18:00', which is parsed into
            // time and saved.
            instance.time = instance.parseTime(instance.formatTime());
            String fmtTime = instance.formatTime();
            SharedPreferences.Editor editor = TEApplication.appContext
                .getSharedPreferences("Common_Pref", 0).edit();
            editor.putString("RemindMeKey.kRemindLearn", fmtTime);
            editor.commit();
        }
        // Published only after both preferences have been settled.
        INSTANCE = instance;
    }

    public final void scheduleAlarm(PendingIntent intent, Date when, boolean repeating) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(when);
        // Sets seconds to zero (Calendar field 13 is SECOND); milliseconds are kept from when.
        cal.set(13, 0);
        AlarmManager mgr = (AlarmManager) this.context.getSystemService("alarm");
        // Type 0 is RTC_WAKEUP, i.e. wall-clock time; a repeating alarm recurs every 86,400,000 ms
        // (24 h), otherwise it fires once.
        if (repeating) {
            long startMs = cal.getTimeInMillis();
            mgr.setRepeating(0, startMs, 86400000L, intent);
        } else {
            long triggerMs = cal.getTimeInMillis();
            mgr.set(0, triggerMs, intent);
        }
    }

    /**
     * AlarmManager matches an equal PendingIntent, so pass one from createPendingIntent with the
     * same id.
     */
    public final void cancelAlarm(PendingIntent intent) {
        AlarmManager mgr = (AlarmManager) this.context.getSystemService("alarm");
        mgr.cancel(intent);
    }

    public final boolean canPostNotifications() {
        if (Build.VERSION.SDK_INT >= 24) {
            NotificationManager nmExtra = (NotificationManager) this.context.getSystemService("notification");
            // On API 24 and above a true answer is returned at once; a false answer falls through
            // to the AppOpsManager check.
            if (nmExtra.areNotificationsEnabled()) {
                return nmExtra.areNotificationsEnabled();
            }
        }
        // Fall back to asking AppOpsManager through reflection.
        AppOpsManager appOps = (AppOpsManager) this.context.getSystemService("appops");
        ApplicationInfo packageInfo = this.context.getApplicationInfo();
        String pkgService = this.context.getApplicationContext().getPackageName();
        int uid = packageInfo.uid;
        try {
            // checkOpNoThrow and OP_POST_NOTIFICATION are found by reflection, then the op is
            // checked for this app's uid and package name.
            Class<?> clz = Class.forName(AppOpsManager.class.getName());
            Class[] paramTypes = {Integer.TYPE, Integer.TYPE, String.class};
            Method checkOp = clz.getMethod("checkOpNoThrow", paramTypes);
            Field fld = clz.getDeclaredField("OP_POST_NOTIFICATION");
            Integer op = (Integer) fld.get(Integer.class);
            int resultVal = ((Integer) checkOp.invoke(appOps, op, Integer.valueOf(uid), pkgService)).intValue();
            // A result of 0 is MODE_ALLOWED; every other mode counts as not allowed.
            return resultVal == 0;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return false;
        } catch (NoSuchFieldException nf) {
            nf.printStackTrace();
            return false;
        } catch (InvocationTargetException ti) {
            ti.printStackTrace();
            return false;
        } catch (IllegalAccessException ia) {
            ia.printStackTrace();
            return false;
        }
    }

    public final PendingIntent createPendingIntent(int notificationId, String title, String body) {
        Intent intent = new Intent(this.context, RemindReceiver.class);
        intent.putExtra("Remind.kNotification.id", notificationId);
        intent.putExtra("Remind.kNotification.title", title);
        intent.putExtra("Remind.kNotification.msg", body);
        // The notification id doubles as the request code, so each id has its own PendingIntent
        // and reusing an id refers to the same alarm.
        return PendingIntent.getBroadcast(this.context, notificationId, intent, 201326592);
    }

    /**
     * Parsing is lenient, so '9:5' reads as 09:05, while text like 'abc' yields null; any other
     * throwable also yields null.
     */
    public final Date parseTime(String rawTime) {
        try {
            try {
                return this.timeFormat.parse(rawTime);
            } catch (ParseException ie) {
                ie.printStackTrace();
                return null;
            }
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Falls back to '18:00' while time is null, so callers always get a usable string.
     */
    public final String formatTime() {
        Date curTime = this.time;
        if (curTime != null) {
            if (curTime == null) {
                return null;
            }
            return this.timeFormat.format(curTime);
        }
        return "18:00";
    }
}
