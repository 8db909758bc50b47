package app.text;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text.StringsKt) under the obfuscated name that the text helpers call. */
public final class g_2 {
    private g_2() {
    }

    public static boolean c0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static Iterable<Character> m0(CharSequence text) {
        return StringsKt.asIterable(text);
    }

    /** The part of text after its last '.', or missing when there is none. */
    public static String l0(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }
}
