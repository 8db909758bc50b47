package helper;

import app.helper.AnalyticsEvents;

/** The analytics events of AnalyticsEvents under the name that the Huawei member screen calls. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event) {
        AnalyticsEvents.logEvent(event);
    }
}
