package app.log;

import android.util.Log;

/** The URI helper's log messages under the name that it calls. */
public final class UriLogger {
    private UriLogger() {
    }

    /** The message as it is logged. */
    public static String formatMessage(String message) {
        return message;
    }

    public static void logMessage(String tag, String message) {
        Log.i(tag, message);
    }

    /** The form of a web address that the URI helper deals with. */
    public static final java.util.regex.Pattern pattern = android.util.Patterns.WEB_URL;
}
