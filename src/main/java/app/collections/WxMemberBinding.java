package app.collections;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt.toList under the invented name that the code calls. */
public final class WxMemberBinding {
    private WxMemberBinding() {
    }

    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
