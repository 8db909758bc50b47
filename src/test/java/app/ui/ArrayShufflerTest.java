/*
 * Checks that ArrayShuffler.shuffle returns a new array holding exactly the input's elements,
 * duplicates included, without reordering the input, and that every element of a three-element
 * array reaches first place at least once over repeated shuffles.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: kotlin.random's first use probes android.os.Build, which must not fail in the shared test JVM.
@RunWith(RobolectricTestRunner.class)
public class ArrayShufflerTest {
    @Test
    public void shuffleReturnsAPermutedCopyAndLeavesTheInputAlone() {
        Integer[] levels = {10, 10, 20, 30, 50};
        Object[] shuffled = ArrayShuffler.shuffle(levels);
        assertNotSame(levels, shuffled);
        assertArrayEquals(new Integer[]{10, 10, 20, 30, 50}, levels);
        // Sorting the copy and comparing it with the still-sorted input proves a permutation: {10,
        // 10, 20, 30, 50} must come back with both 10s.
        Arrays.sort(shuffled);
        assertArrayEquals(levels, shuffled);
    }

    @Test
    public void everyElementCanComeFirst() {
        Set<Object> firsts = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            firsts.add(ArrayShuffler.shuffle(new Integer[]{1, 2, 3})[0]);
        }
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), firsts);
    }
}
