package apputil;

import c7.a_2;

import kotlin.ranges.RangesKt;

/** Kotlin's range helpers under the names that the number picker calls. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The integers from start up to end, end excluded (start until end). */
    public static a_2 createExclusiveRange(int start, int end) {
        return new a_2(RangesKt.until(start, end));
    }
}
