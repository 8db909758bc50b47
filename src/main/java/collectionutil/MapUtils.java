package collectionutil;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's MapsKt.toMutableMap under the invented name that the code calls. */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
