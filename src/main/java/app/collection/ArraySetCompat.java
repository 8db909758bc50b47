package app.collection;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/** AndroidX's ArraySet (final, so held rather than extended) under the name that the code uses. */
public final class ArraySetCompat<E> extends AbstractSet<E> {
    private final ArraySet<E> set;

    public ArraySetCompat(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
