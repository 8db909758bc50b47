package app.text;

import text.TextUtils2;

/** The whitespace helpers of TextUtils2 under the name that the user-card actions call. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String trim(String text) {
        return TextUtils2.trim(text);
    }

    public static boolean containsWhitespace(String text) {
        return TextUtils2.containsWhitespace(text);
    }

    /** Runs of whitespace folded to one space. */
    public static String foldWhitespace(String text) {
        return TextUtils2.normalizeWhitespace(text);
    }

    public static String removeWhitespace(String text) {
        return TextUtils2.removeWhitespace(text);
    }
}
