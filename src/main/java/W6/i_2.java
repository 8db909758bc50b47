package W6;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the obfuscated name that the code calls. */
public final class i_2 {
    private i_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String k(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void l() {
        Intrinsics.throwNpe();
    }

    public static void m(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
