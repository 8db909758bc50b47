package app.strings;

import text.TextUtils2;

/** The code's TextUtils2 text helpers under the name that the code calls. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String removeWhitespace(String input) {
        return TextUtils2.removeWhitespace(input);
    }
}
