/*
 * Forwards equality and null checks to Kotlin's Intrinsics.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the invented name that the code calls. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Null-safe equality: two nulls are equal and a null never equals a non-null; otherwise
     * first.equals(second) decides. So areEqual(null, "a") gives false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws, so code after the call is never reached.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
