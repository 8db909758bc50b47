package J6;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt (map capacity, single-pair map) under the obfuscated name that the code calls. */
public final class y_2 {
    private y_2() {
    }

    public static int X(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> Y(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
