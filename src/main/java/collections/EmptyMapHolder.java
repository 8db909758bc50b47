package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's EmptyMap under the invented name that the code calls. */
public final class EmptyMapHolder {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
