/*
 * Copies and converts maps for the Kotlin-style callers by handing each call to a JDK constructor
 * or to Kotlin's MapsKt.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt under the invented name that the code calls. */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * Copies into a new LinkedHashMap, which keeps the source's iteration order; later edits to
     * the copy leave the source unchanged.
     */
    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /**
     * Builds one Pair per entry, in the map's iteration order.
     */
    public static <K, V> List<Pair<K, V>> toPairList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
