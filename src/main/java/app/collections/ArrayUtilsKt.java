package app.collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Iterables) under the invented name that the code calls. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> int sizeOf(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** The capacity for a list of the iterable's elements (its size, or 10), as the callers size a new ArrayList. */
    public static <T> int toArrayList(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
