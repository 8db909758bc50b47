package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's EmptySet under the invented name that the code calls. */
public final class EmptySetHolder {
    public static final Set INSTANCE = SetsKt.emptySet();

    public static final Set emptySet = INSTANCE;

    public static final Set value = INSTANCE;

    private EmptySetHolder() {
    }
}
