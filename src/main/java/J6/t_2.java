package J6;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's EmptyMap under the obfuscated name that the code calls. */
public final class t_2 {
    public static final Map a = MapsKt.emptyMap();

    private t_2() {
    }
}
