package app.text;

import kotlin.text.StringsKt;

/** Kotlin's String.replace under the obfuscated name that the text helpers call. */
public final class o_2 {
    private o_2() {
    }

    /** text with every oldValue replaced by newValue. */
    public static String U(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
