package app.range;

/** Half-open int ranges as an IntRange, under the name that the row layout of the member screens calls. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The ints from i up to but excluding i2: (3, 7) is 3..6, and an end of Integer.MIN_VALUE gives an empty range. */
    public static IntRange createExclusiveRange(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(i, i2 - 1);
    }
}
