package J6;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's EmptySet under the obfuscated name that the code calls. */
public final class u_2 {
    public static final Set a = SetsKt.emptySet();

    private u_2() {
    }
}
