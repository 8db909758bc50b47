package c7;

import kotlin.collections.IntIterator;

import java.util.Iterator;

/**
 * Kotlin's IntIterator under the obfuscated name that the code reads: c is whether another value
 * follows, a() the next value.
 */
public final class b_2 implements Iterator<Integer> {
    private final IntIterator iterator;
    public boolean c;

    public b_2(IntIterator iterator) {
        this.iterator = iterator;
        this.c = iterator.hasNext();
    }

    public int a() {
        int value = iterator.nextInt();
        c = iterator.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Integer next() {
        return a();
    }
}
