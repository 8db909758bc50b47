package J6;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's ArraysKt under the obfuscated name that the code calls. */
public final class h_2 {
    private h_2() {
    }

    @SafeVarargs
    public static <T> List<T> i0(T... array) {
        return ArraysKt.asList(array);
    }
}
