package collectionutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the invented name that the code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
