package c7;

/** A range of integers from first to last, both included, by step (Kotlin's IntRange under the obfuscated name). */
public final class c_2 extends a_2 {
    public final int first;
    public final int last;
    public final int step;

    public c_2(int first, int last, int step) {
        super(kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step));
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public kotlin.ranges.IntProgression toProgression() {
        return progression;
    }
}
