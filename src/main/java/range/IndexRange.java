package range;

/** Kotlin's IntProgression (first..last step step) under the invented name that the Huawei member screen builds. */
public final class IndexRange {
    public final ranges.IndexRange range;

    public IndexRange(int first, int last, int step) {
        this.range = new ranges.IndexRange(first, last, step);
    }

    public final boolean contains(int value) {
        return this.range.contains(value);
    }
}
