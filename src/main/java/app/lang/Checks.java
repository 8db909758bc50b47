package app.lang;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the invented name that the code calls. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
