package range;

import iteration.RangeIterator;
import kotlin.ranges.RangesKt;

/** Kotlin's until ranges under the name that the dictation screen iterates. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The ints from start up to but excluding end; its iterator is a RangeIterator. */
    public static Iterable<Integer> createExclusiveRange(int start, int end) {
        return () -> new RangeIterator(RangesKt.until(start, end).iterator());
    }
}
