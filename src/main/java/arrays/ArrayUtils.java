package arrays;

import java.util.Arrays;

/** Kotlin's contentToString (which inlines to Arrays.toString) under the invented name that the code calls. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static String contentToString(Object[] array) {
        return Arrays.toString(array);
    }
}
