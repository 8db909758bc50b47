package tracing;

import android.os.Trace;

/** The platform's Trace.isEnabled (API 29 and up). */
public final class TraceChecker {
    private TraceChecker() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
