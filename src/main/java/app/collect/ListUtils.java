/*
 * Thin static bridges to Kotlin's collection functions, which take the receiver as their first
 * argument. Note that getOrNull takes the index first and the list second, the reverse of the
 * Kotlin call it makes.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the invented name that the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * The arguments are swapped when passed on. An index outside the list, including a negative
     * one, gives null instead of throwing.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        // Always returns a new ArrayList. Changes to it do not affect the collection passed in.
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
