/*
 * Limits how often recurring work runs by keeping, for each work name, the time of the last
 * success in a SharedPreferences file named Pref_TimeTo_ plus that name. isDue maps a RefreshType
 * to a name and an interval in minutes, and isIntervalElapsed compares the stored time with now.
 * recordSuccess stores the current time, and resetTimer clears the record. The intended order is:
 * check, do the work, then record success.
 */
package app.refresh;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.AppCompatUtils;
import app.prefs.AppSettings;
import app.settings.AppUtilsKt;
import app.prefs.ConfigKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具：<br/>
 * 用于记录工作完成的时间，并检查是否到了执行的时间。<br/>
 * 主要目的是防止一些过于频繁的工作。
 */
public abstract class RefreshTimer {

    /**
     * One shared formatter writes and parses the stored times at second precision, so elapsed time
     * is measured from whole seconds.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 检查此类型的工作是否已到达执行间隔。
     *
     * @param type 工作类型。
     * @return 如果需要执行，则为 true；否则为 false。
     */
    public static boolean isDue(RefreshType type) {
        String name;
        float intervalMinutes = 0;
        switch (type) {
            case updateServerConfigs: {
                name = "updateServerConfigs";
                // 60 times 48 gives 2880 minutes, so server configs are due at most every 48
                // hours.
                intervalMinutes = 60 * 48.0F;
                break;
            }
            case autoRefreshSubsciptionInfo: {
                // 读取自动刷新会员信息的间隔配置，未配置时使用默认值
                name = "autoRefreshSubsciptionInfo";
                // A value configured in AppSettings wins; otherwise the ConfigKey default is used.
                Integer configured = (Integer) AppSettings.getInstance().values.get("AutoRefreshSubscriptionInfo_Interval_Minutes");
                intervalMinutes = configured != null ? configured.intValue()
                        : ConfigKey.AutoRefreshSubscriptionInfo_Interval_Minutes.getDefaultValue();
                break;
            }
            // Any other type gets the name "" and interval 0, which is due whenever the stored
            // time is not in the future.
            default:
                name = "";
        }

        return isIntervalElapsed(name, intervalMinutes);
    }

    /**
     * 检查是否已到达执行间隔。
     *
     * @param typeName         操作的名称，方法内会添加前缀 "Pref_TimeTo_"。
     * @param intervalMinutes  以分钟为单位的两次执行之间的等待时间
     * @return 如果需要执行，则为 true；否则为 false。
     */
    public static boolean isIntervalElapsed(String typeName, float intervalMinutes) {

        // 检索上一次执行这项工作的时间
        SharedPreferences prefs = AppCompatUtils.getAppContext().getSharedPreferences("Pref_TimeTo_" + typeName, Context.MODE_PRIVATE);
        if (prefs != null) {
            // 检索上一次记录的时间
            String lastDateTimeString = prefs.getString("TT_LastTime", null);

            // A missing record, a null parse result and a ParseException all fall through to true,
            // so an unknown state counts as due.
            if (lastDateTimeString != null) {
                // 存在上次记录，检查距今是否已超过间隔。
                try {
                    Date currentDate = new Date();
                    // 解析上次记录的时间
                    Date lastAttemptDate = dateFormat.parse(lastDateTimeString);
                    if (lastAttemptDate != null) {
                        // Milliseconds are divided by 60000 to give minutes. With a 2880-minute
                        // interval, a last run 90 minutes ago returns false and one 3000 minutes
                        // ago returns true; exactly 2880 also counts as due.
                        float minutesElapsed = (currentDate.getTime() - lastAttemptDate.getTime()) / (60.0F * 1000.0F);
                        if (intervalMinutes > minutesElapsed) {
                            String.format("%.2f", minutesElapsed);
                            return false; // 还不是执行的时候
                        }
                        String.format("%.2f", minutesElapsed);
                        return true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * markChecked and resetDailyTimer only forward to recordSuccess and resetTimer.
     */
    public static void markChecked(String typeName) {
        recordSuccess(typeName);
    }

    public static void resetDailyTimer(String typeName) {
        resetTimer(typeName);
    }

    /**
     * 记录操作成功完成。
     *
     * @param typeName 操作的名称，方法内会添加前缀 "Pref_TimeTo_"。
     */
    public static void recordSuccess(String typeName) {
        Date currentDate = new Date();
        // 在持久性存储中为任务的下一次执行维护正确的时间戳。
        String currentDateTime = dateFormat.format(currentDate);
        SharedPreferences prefs = AppCompatUtils.getAppContext().getSharedPreferences(
                "Pref_TimeTo_" + typeName, Context.MODE_PRIVATE);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // 编辑时间戳，使其成为当前时间。
            editor.putString("TT_LastTime", currentDateTime);
            // TT_LastResult is stored alongside the time, but isIntervalElapsed reads only
            // TT_LastTime.
            editor.putBoolean("TT_LastResult", true);
            // commit blocks until the change is written, so a later check sees the new time.
            editor.commit();
        }
    }

    /**
     * 清除此任务的执行时间。<br/>
     * 即取消下一次执行此任务的间隔限制<br/>
     * 让下一次尝试可以在无间隔的情况下执行。<br/>
     */
    public static void resetTimer(String typeName) {
        SharedPreferences prefs = AppCompatUtils.getAppContext().getSharedPreferences("Pref_TimeTo_" + typeName, Context.MODE_PRIVATE);
        if (prefs != null) {
            // 清除全部记录。
            SharedPreferences.Editor editor = prefs.edit();
            // Clearing removes TT_LastTime, so the next isIntervalElapsed call returns true.
            editor.clear();
            editor.commit();
        }
    }

}
