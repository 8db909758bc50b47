package collectionutil;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Iterables) under the invented name that the code calls. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
