package J6;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (list builders) under the obfuscated name that the code calls. */
public final class j_2 {
    private j_2() {
    }

    @SafeVarargs
    public static <T> List<T> W(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> X(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void Y() {
        CollectionsKt.throwIndexOverflow();
    }
}
