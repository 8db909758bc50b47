package f7;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (String replace) under the obfuscated name that the code calls. */
public final class o_2 {
    private o_2() {
    }

    public static String U(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
