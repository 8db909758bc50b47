package J6;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Iterables) under the obfuscated name that the code calls. */
public final class k_2 {
    private k_2() {
    }

    public static <T> int Z(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> ArrayList<T> a0(Iterable<? extends Iterable<? extends T>> iterable) {
        return new ArrayList<>(CollectionsKt.flatten(iterable));
    }
}
