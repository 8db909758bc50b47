/*
 * Builds lists and checks arrays through Kotlin's ArraysKt and CollectionsKt; each method is a
 * one-call forwarder.
 */
package collections;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's ArraysKt and list builders under the invented name that the code calls. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // Gives a new mutable ArrayList holding the elements in order; with no elements it is an
        // empty ArrayList.
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return ArraysKt.asList(array);
    }

    public static void checkArgs(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Matches by equals, so a null element finds a null entry; an empty array gives false.
     */
    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Unboxes each element in order into a new primitive float array.
     */
    public static float[] toFloatArray(Float[] array) {
        return ArraysKt.toFloatArray(array);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        // Same result as listOf; with no elements it is Kotlin's shared empty list.
        return CollectionsKt.listOf(elements);
    }
}
