/*
 * Because each value is compared with last before next is incremented, a range ending at
 * Integer.MAX_VALUE stops there instead of overflowing.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps from first up to last, both included; hasNext turns false once last has been returned. */
public final class RangeIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasNext;
    public int next;

    public RangeIterator(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        // For an empty range next is set to last, so nextInt sees value equal to last with hasNext
        // false and throws.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
