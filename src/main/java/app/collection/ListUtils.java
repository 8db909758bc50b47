package app.collection;

import java.util.Collections;
import java.util.List;

/** Collections.swap under the invented name that the code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static void swap(List<?> list, int i, int j) {
        Collections.swap(list, i, j);
    }
}
