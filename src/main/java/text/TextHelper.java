package text;

/** The whitespace helpers of TextUtils2 under the name that the favourites actions call. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String trim(String text) {
        return TextUtils2.trim(text);
    }

    public static boolean containsWhitespace(String text) {
        return TextUtils2.containsWhitespace(text);
    }

    public static String normalizeWhitespace(String text) {
        return TextUtils2.normalizeWhitespace(text);
    }

    public static String removeWhitespace(String text) {
        return TextUtils2.removeWhitespace(text);
    }
}
