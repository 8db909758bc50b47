/*
 * Static wrappers over Kotlin's CollectionsKt and plain Java collection constructors, covering
 * copying into new lists or sets, flattening, sorting, joining and simple lookups. No state is
 * shared, and each method stands alone except joinToString, which forwards to join.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt under the invented name that the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> ArrayList<T> copy(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> ArrayList<T> copyOf(Iterable<? extends Iterable<? extends T>> iterable) {
        // The inner iterables are flattened in order and then copied, so [[1, 2], [3]] gives [1,
        // 2, 3].
        return new ArrayList<>(CollectionsKt.flatten(iterable));
    }

    public static <T> ArrayList<T> copyToMutable(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> ArrayList<T> createMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> LinkedHashSet<T> createMutableSet(Collection<? extends T> collection) {
        // Duplicates are dropped and first-seen order is kept, so [b, a, b] gives [b, a].
        return new LinkedHashSet<>(collection);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        // Returns null both for an empty iterable and when the first element is itself null.
        return CollectionsKt.firstOrNull(iterable);
    }

    /** joinToString with the defaults of the bits set in mask (1 separator, 2 prefix, 4 postfix, 32 transform). */
    public static <T> String join(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Each set mask bit replaces its argument with the default. For example, mask 5 (bits 1
        // and 4) uses ", " and an empty postfix but keeps the given prefix and transform. A limit
        // of -1 never truncates, so "..." is never added.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return join(iterable, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // The sort is stable, so elements that compare equal keep their original order in the new
        // list.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> ArrayList<T> toCollection(Iterable<? extends T> iterable) {
        // Elements are appended to a fresh ArrayList in iteration order.
        return CollectionsKt.toCollection(iterable, new ArrayList<T>());
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
