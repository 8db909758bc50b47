package util;

import app.helper.AnalyticsEvents;

/** The analytics event logging of AnalyticsEvents under the name that the detail screen calls. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logEvent(String event) {
        AnalyticsEvents.logEvent(event);
    }
}
