package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's toMutableList under the invented name that the code calls. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
