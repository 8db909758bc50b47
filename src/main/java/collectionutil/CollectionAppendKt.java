package collectionutil;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.addAll under the invented name that the code calls; the destination comes second. */
public final class CollectionAppendKt {
    private CollectionAppendKt() {
    }

    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
