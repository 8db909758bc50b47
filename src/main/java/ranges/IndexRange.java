package ranges;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;

/** Kotlin's IntProgression (first..last step step) under the invented name that the member screen builds. */
public final class IndexRange {
    public final IntProgression progression;

    public IndexRange(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public final boolean contains(int value) {
        return CollectionsKt.contains(this.progression, value);
    }
}
