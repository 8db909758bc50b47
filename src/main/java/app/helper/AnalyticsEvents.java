/*
 * Sends named events to the Umeng analytics agent through the application context, either bare or
 * with a single key/value attribute.
 */
package app.helper;

import com.ou.zhika.app.ate.TEApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsEvents {

    public static void logEvent(String event) {
        MobclickAgent.onEvent(TEApplication.appContext, event);

    }

    /** Same as logEvent; some callers use this name. */
    public static void log(String event) {
        logEvent(event);
    }

    public static void logEventWithParam(String name, String param, String value) {
        // The event is dropped, not sent bare, when param is empty or value is null or empty; a
        // null param still passes this check.
        if (!"".equals(param) && value != null && !"".equals(value)) {
            Map<String, String> map = new HashMap<>();
            map.put(param, value);
            MobclickAgent.onEvent(TEApplication.appContext, name, map);
        }

    }

}
