package J6;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under the invented name that the code calls. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
