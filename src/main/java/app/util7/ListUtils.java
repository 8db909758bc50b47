package app.util7;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's CollectionsKt.toMutableList under the invented name that the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
