package app.lists;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.firstOrNull under the invented name that the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }
}
