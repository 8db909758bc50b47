package J6;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (MutableCollections) under the obfuscated name that the code calls. */
public final class o_2 {
    private o_2() {
    }

    /** Adds the elements to the destination, as Kotlin's addAll; the destination comes second. */
    public static <T> boolean b0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
