package app.ui.text;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf of one item under the name that the grid cells call. */
public final class SingletonLists {
    private SingletonLists() {
    }

    public static <T> List<T> singletonListOf(T item) {
        return CollectionsKt.listOf(item);
    }
}
