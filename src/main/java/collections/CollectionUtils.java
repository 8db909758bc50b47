/*
 * Forwards list builders and checks to Kotlin's CollectionsKt and ArraysKt; listOf and toList give
 * the same result.
 */
package collections;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt and ArraysKt under the invented name that the code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /**
     * Takes a plain array rather than varargs.
     */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> int sizeOf(Iterable<? extends T> iterable) {
        // A Collection gives its size, so an empty list gives 0; any other Iterable gives the
        // fixed guess 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static void throwIndexOverflow() {
        // Always throws, for an element index that has overflowed Int.
        CollectionsKt.throwIndexOverflow();
    }

    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
