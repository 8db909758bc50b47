package collect;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the invented name that the code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
