package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection index check under the invented name that the code calls. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
