package app.range;

import java.util.Iterator;

/** The ints from first to last, both included, in ascending order; empty when last is below first. */
public final class IntRange implements Iterable<Integer> {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new RangeIterator(first, last);
    }
}
