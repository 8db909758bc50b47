/*
 * Keeps one of two collections in the same fields, and which one depends on the methods an
 * instance uses. As a hash set, add and compactAfterRemove treat table as an Object[] whose length
 * is a power of two. In that mode mask is the length minus one, size is the element count and
 * threshold is the load at which the table grows, and collisions are resolved by linear probing.
 * As a position list, addPosition and collectPrefetchPositions treat table as an int[] of pairs
 * and threshold as the pair count. Each mode casts table to its own array type, so one instance
 * must stay in one mode.
 */
package app.prefetch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

import app.rx.Disposable;

import java.util.Arrays;

public final class PrefetchRegistry {
    public int size;

    public int threshold;

    public Object table;

    public int mask;

    /**
     * Inserts the element unless an equal one is already present. It probes forward one slot at a
     * time, wrapping through mask, until it reaches a null slot. It needs table and mask already
     * set up and at least one free slot, and the resize at 75% load keeps a slot free.
     */
    public void add(Disposable disposable) {
        Object[] table = (Object[]) this.table;
        int n = mask;
        int h = disposable.hashCode();
        // Scrambles the hash so the low bits kept by the mask also depend on the high bits; the
        // masked value is the home slot.
        h *= -1640531527;
        h ^= h >>> 16;
        int i = h & n;
        Object og = table[i];

        if (og != null) {
            if (og.equals(disposable)) {
                return;
            }

            while (true) {
                i = (i + 1) & n;

                og = table[i];

                if (og == null) {
                    break;
                }

                if (og.equals(disposable)) {
                    return;
                }
            }
        }

        table[i] = disposable;

        int s = size + 1;
        size = s;

        // Example: 16 slots give threshold 12, so the 12th insert grows the table to 32 slots with
        // mask 31 and threshold 24.
        if (s >= threshold) {
            Object[] oldTable = (Object[]) this.table;
            int len = oldTable.length;
            int newLen = len << 1;
            int newMask = newLen - 1;

            Object[] newTable = new Object[newLen];

            int rem = s;

            // Walks the old table down from its end, skipping empty slots, and stops after exactly
            // s elements have been moved.
            while (rem-- != 0) {
                do {
                    len--;

                    og = oldTable[len];
                } while (og == null);

                int pos = og.hashCode();
                pos *= -1640531527;
                pos ^= pos >>> 16;
                pos &= newMask;

                if (newTable[pos] != null) {
                    do {
                        pos = (pos + 1) & newMask;
                    } while (newTable[pos] != null);
                }

                newTable[pos] = oldTable[len];
            }

            mask = newMask;
            threshold = (int) (newLen * 0.75f);

            this.table = newTable;
        }
    }
    /**
     * Appends a pair at index 2 × count, so the third call writes slots 4 and 5. The array starts
     * at four slots filled with -1. When full it grows to count × 4 slots and keeps the old
     * values, so four slots become eight, then sixteen.
     */
    public void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        final int storagePosition = threshold * 2;
        int[] ts = (int[]) table;
        if (ts == null) {
            table = ts = new int[4];
            Arrays.fill(ts, -1);
        } else if (storagePosition >= ts.length) {
            final int[] oldArray = (int[]) table;
            table = ts = new int[threshold * 4];
            System.arraycopy(oldArray, 0, ts, 0, oldArray.length);
        }

        // add position
        ts[storagePosition] = layoutPosition;
        ts[storagePosition + 1] = pixelDistance;

        threshold++;
    }

    /**
     * Removes the element at slot pos by backward shifting. Later entries of the same probe run
     * move back into the hole, so lookups never stop early at a gap in the run. The scan ends at
     * the first null slot, and the last hole is then cleared.
     */
    public void compactAfterRemove(final int pos, final int mask, final Object[] table) {
        size--;

        int l = pos, r = pos;
        while (true) {
            Object og;
            do {
                r = (r + 1) & mask;
                og = table[r];

                if (og == null) {
                    table[l] = null;
                    return;
                }

                int k = og.hashCode();
                k *= -1640531527;
                k ^= k >>> 16;
                k &= mask;

                // Moves the entry at r into hole l only if its home slot k lies outside the cyclic
                // range after l up to r. With mask 7, l=6 and r=0 (wrapped), an entry whose home
                // is 5 moves to 6, while one whose home is 7 stays.
                if (l <= r ? l >= k || k > r : l >= k && k > r) {
                    break;
                }
            } while (true);

            table[l] = og;
            l = r;
        }
    }
    /**
     * Resets the count and sets every stored slot to -1, then passes this registry to l. In nested
     * mode it calls l.i; otherwise it calls l.h with the values in mask and size. Each call is
     * skipped when view.d.g() or view.N() returns true, respectively.
     */
    public void collectPrefetchPositions(RecyclerView view, boolean nested) {
        threshold = 0;
        final int[] ts = (int[]) table;
        if (ts != null) {
            Arrays.fill(ts, -1);
        }

        final n0_2 l = view.m;
        if (view.l != null && l != null && l.i) {
            if (nested) {
                if (!view.d.g()) {
                    l.i(view.l.c(), this);
                }
            } else if (!view.N()) {
                l.h(mask, size, view.h0,
                        this);
            }

            // When the collected count exceeds l.j, that count and the nested flag are stored on l
            // and view.b.k() is called.
            if (threshold > l.j) {
                l.j = threshold;
                l.k = nested;
                view.b.k();
            }
        }
    }
}
