package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under the invented name that the code calls. */
public final class EmptyItems {
    public static final List instance = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
