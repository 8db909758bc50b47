/*
 * Static forwards to Kotlin's Iterable and Collection extensions, so Java code can reach them as
 * plain calls. Each returns what the library function returns. Only h0 adds logic of its own,
 * turning a bit mask into default arguments.
 */
package J6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt (Iterable and Collection extensions) under the obfuscated name that the code calls. */
public final class i_2 {
    private i_2() {
    }

    public static <T> boolean c0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> T d0(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException on an empty iterable, while e0 returns null instead.
        return CollectionsKt.first(iterable);
    }

    public static <T> T e0(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * Takes the index first, before the list; an index out of range gives null rather than
     * throwing.
     */
    public static <T> T f0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with the defaults of the bits set in mask (1 separator, 2 prefix, 4 postfix, 32 transform). */
    public static <T> String h0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Example: mask 3 ignores the separator and prefix given and uses ", " and "", but keeps
        // the postfix and transform. A limit of -1 means no truncation, so "..." never appears.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> n0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> p0(Iterable<? extends T> iterable) {
        // Returns a new list in random order; the source is left as it was.
        return CollectionsKt.shuffled(iterable);
    }

    public static <T> List<T> q0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> r0(Iterable<? extends T> iterable, int n) {
        // A negative n throws IllegalArgumentException; an n past the size gives every element.
        return CollectionsKt.take(iterable, n);
    }

    public static <T> ArrayList<T> w0(Collection<? extends T> collection) {
        // A new mutable copy: later changes to it do not reach the source collection.
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> y0(Iterable<? extends T> iterable) {
        // Drops duplicates and keeps first-seen order; the result can be changed, unlike z0's.
        return CollectionsKt.toMutableSet(iterable);
    }

    public static <T> Set<T> z0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
