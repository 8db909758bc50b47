package textutil;

import text.TextUtils2;

/** The text trimming and whitespace removal of TextUtils2 under the name that the lesson list calls. */
public final class TextCleaner {
    private TextCleaner() {
    }

    public static String clean(String text) {
        return TextUtils2.trim(text);
    }

    /** The text with all whitespace removed. */
    public static String compact(String text) {
        return TextUtils2.removeWhitespace(text);
    }
}
