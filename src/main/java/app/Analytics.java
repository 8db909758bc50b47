package app;

import app.helper.AnalyticsEvents;

/** The analytics event logging of AnalyticsEvents under the name that the card views call. */
public final class Analytics {
    private Analytics() {
    }

    /** Logs event name with one parameter. */
    public static void logEvent(String name, String param, String value) {
        AnalyticsEvents.logEventWithParam(name, param, value);
    }
}
