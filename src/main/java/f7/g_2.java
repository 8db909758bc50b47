/*
 * Forwards short-named calls to Kotlin's StringsKt, with ignoreCase fixed to false for the
 * searches and splits.
 */
package f7;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's StringsKt (CharSequence extensions) under the obfuscated name that the code calls. */
public final class g_2 {
    private g_2() {
    }

    public static boolean V(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean W(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String f0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List<String> i0(CharSequence text, String[] delimiters) {
        // A limit of 0 keeps every piece, including the empty ones between adjacent delimiters.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String j0(String text, char delimiter) {
        // When the delimiter is absent, the whole text is returned. For example, "a:b" with ':'
        // gives "b", while "ab" gives "ab".
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String k0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
