package helper;

import app.helper.AnalyticsEvents;

/** The analytics events of AnalyticsEvents under the name that the about screen calls. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logEvent(String event) {
        AnalyticsEvents.logEvent(event);
    }
}
