package app.tracing;

import androidx.core.os.TraceCompat;

/** Trace sections; each begin is closed by Trace.endSection() on the same thread. */
public final class TraceSections {
    private TraceSections() {
    }

    public static void begin(String sectionName) {
        TraceCompat.beginSection(sectionName);
    }
}
