/*
 * Forwards list and iterable helpers to Kotlin's CollectionsKt. The lookups return an element;
 * every other method builds a new collection or string.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt under the invented name that the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Gives null both for an empty iterable and for a null first element.
     */
    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * The index comes first, the reverse of Kotlin's order. Any index outside 0 to size - 1 gives
     * null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with the defaults of the bits set in mask (1 separator, 2 prefix, 4 postfix, 32 transform). */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Limit -1 and "..." are fixed, so bits 8 and 16 do nothing. [1, 2] with mask 39 gives "1,
        // 2"; with mask 32, separator "-", prefix "<" and postfix ">" it gives "<1-2>".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> String joinToString$default(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static <T> T lastElement(Iterable<? extends T> iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    /**
     * A List yields its last element directly, and other iterables are walked to the end; empty
     * gives null.
     */
    public static <T> T lastOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    /**
     * Shallow copy with the same element references; adding to or removing from either list leaves
     * the other as it was.
     */
    public static <T> ArrayList<T> newArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /**
     * A new list of collection's elements followed by elements; neither input changes.
     */
    public static <T> List<T> plusCollection(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> plusElement(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /**
     * Duplicates by equals collapse to one entry; the HashSet's order need not follow the input.
     */
    public static <T> HashSet<T> toHashSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    public static <T> ArrayList<T> toList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /**
     * A LinkedHashSet, so each element's first occurrence fixes its place in the order.
     */
    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
