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
}
