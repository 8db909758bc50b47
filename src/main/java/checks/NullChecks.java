/*
 * Forwards null checks to Kotlin's Intrinsics, one static method per call name. Three of the names
 * (checkNotNullParameter, checkParameterIsNotNull, checkParameterNotNull) run the same parameter
 * check.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the invented name that the code calls. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null; otherwise returns with no effect.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same check as checkNotNullParameter under a second call name.
     */
    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws Kotlin's UninitializedPropertyAccessException naming the property, the error
     * for reading a lateinit property before it is set.
     */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
