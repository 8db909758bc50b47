/*
 * Sizes and copies iterables through Kotlin's CollectionsKt.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Iterables) under the invented name that the code calls. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) {
        // A Collection gives its size, and any other Iterable gives 10, a guess for presizing. A
        // 3-element list gives 3.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> ArrayList<T> copyList(Iterable<? extends Iterable<? extends T>> iterable) {
        // Concatenates the inner iterables in order into a new ArrayList, so [[1, 2], [3]] becomes
        // [1, 2, 3].
        return new ArrayList<>(CollectionsKt.flatten(iterable));
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable) {
        // Same result as collectionSizeOrDefault.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
