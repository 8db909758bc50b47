package iteration;

import kotlin.collections.IntIterator;

/** Kotlin's IntIterator under the name that the dictation screen casts to; it steps through the range's own iterator. */
public final class RangeIterator extends IntIterator {
    public final IntIterator iterator;

    public RangeIterator(IntIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        return iterator.nextInt();
    }
}
