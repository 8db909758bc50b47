package lists;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.contains under the invented name that the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> boolean isSameValue(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
