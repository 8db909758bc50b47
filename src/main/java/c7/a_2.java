package c7;

import kotlin.ranges.IntProgression;

import java.util.Iterator;

/**
 * Kotlin's IntProgression under the obfuscated name that the code iterates: its iterator is a
 * b_2, which says with its field c whether another value follows.
 */
public class a_2 implements Iterable<Integer> {
    public final IntProgression progression;

    public a_2(IntProgression progression) {
        this.progression = progression;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new b_2(progression.iterator());
    }
}
