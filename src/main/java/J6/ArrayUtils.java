package J6;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's ArraysKt under the invented name that the code calls. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return ArraysKt.asList(array);
    }
}
