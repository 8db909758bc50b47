/*
 * Sorts and copies iterables for callers that use this name, handing each call to Kotlin's
 * CollectionsKt or to a JDK constructor.
 */
package collectionutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the invented name that the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Sorts by natural order into a new list.
     */
    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * A fresh ArrayList, so adding to or removing from it leaves the source collection unchanged.
     */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
