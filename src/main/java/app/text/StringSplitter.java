/*
 * Forwards Java calls for CharSequence checks, searches, splitting and trimming to Kotlin's
 * StringsKt, so callers get Kotlin's behaviour rather than java.lang.String's. Several methods are
 * plain aliases of one another (contains and containsText, first and firstChar), and every search
 * and split here is case-sensitive. splitChars is the only method with logic of its own, built on
 * contains and split.
 */
package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's StringsKt (CharSequence extensions) under the invented name that the code calls. */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static Iterable<Character> asCharIterable(CharSequence text) {
        return StringsKt.asIterable(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static char first(CharSequence text) {
        // StringsKt.first throws NoSuchElementException for empty text, so callers must check
        // isEmpty first.
        return StringsKt.first(text);
    }

    public static char firstChar(CharSequence text) {
        return StringsKt.first(text);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** indexOf with the defaults of the bits set in mask (2 startIndex, 4 ignoreCase). */
    public static int indexOf(CharSequence text, String string, int startIndex, int mask) {
        // Only bit 2 changes the call: it resets the start to 0, so mask 2 with startIndex 5
        // searches the whole text.
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static int lastIndex(CharSequence text) {
        // Kotlin's lastIndex is length minus one, so empty text gives -1.
        return StringsKt.getLastIndex(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Limit 0 keeps every part, empty ones included: "a  b" split at " " gives "a", "", "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The text split at spaces, or into single characters (as strings) when it has none. */
    public static List splitChars(String text) {
        // Text containing a space goes to the space split, e.g. "ni hao" gives "ni" and "hao".
        if (contains(text, " ")) {
            return split(text, new String[]{" "});
        }
        // Sized to the length because each char becomes exactly one string: "你好" gives "你" and
        // "好", and empty text gives an empty list.
        java.util.ArrayList<String> chars = new java.util.ArrayList<>(text.length());
        for (int i = 0; i < text.length(); i++) {
            chars.add(String.valueOf(text.charAt(i)));
        }
        return chars;
    }
}
