package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's mutableListOf under the name that PlanViewHelper calls. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
