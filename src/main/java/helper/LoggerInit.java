package helper;

import app.helper.AnalyticsEvents;

/** The analytics events of AnalyticsEvents under the name that the scan and board callbacks call. */
public final class LoggerInit {
    private LoggerInit() {
    }

    public static void logEvent(String event) {
        AnalyticsEvents.logEvent(event);
    }
}
