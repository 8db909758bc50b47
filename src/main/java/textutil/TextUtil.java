package textutil;

import text.TextUtils2;

/** The text trimming of TextUtils2 under the name that the word helpers call. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String clean(String text) {
        return TextUtils2.trim(text);
    }
}
