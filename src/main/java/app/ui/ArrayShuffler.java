/*
 * Gives back a randomly reordered copy of an array, leaving the input untouched.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.Arrays;

public abstract class ArrayShuffler {

    public static final Random random = Random.Default;

    // Returns a shuffled copy of the array (Fisher-Yates)
    public static final Object[] shuffle(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        int lastIndex = copyOf.length - 1;
        // For length 3, i = 0 swaps with an index in 0..2 and i = 1 with one in 1..2; the last
        // slot needs no draw. An empty or one-element array skips the loop.
        for (int i = 0; i < lastIndex; i++) {
            IntRange range = RangesKt.until(i, copyOf.length);
            // Drawing j from i onward, including i itself, is what makes every order equally
            // likely.
            int j = RandomKt.nextInt(random, range);
            int maxIndex = copyOf.length - 1;
            if (i < 0 || i > maxIndex) {
                throw new IndexOutOfBoundsException();
            }
            if (j < 0 || j > maxIndex) {
                throw new IndexOutOfBoundsException();
            }
            Object obj = copyOf[i];
            copyOf[i] = copyOf[j];
            copyOf[j] = obj;
        }
        return copyOf;
    }
}
