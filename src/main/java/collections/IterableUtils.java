package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Iterables) under the invented name that the code calls. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> int collectionSize(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
