package J6;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt (map builders) under the obfuscated name that the code calls. */
public final class x_2 {
    private x_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> Z(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> LinkedHashMap<K, V> d0(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
