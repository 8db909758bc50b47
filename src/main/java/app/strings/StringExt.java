package app.strings;

import app.settings.AppUtilsKt;

import java.util.ArrayList;

/** The string helpers of app.settings.AppUtilsKt under the name that the phrase and sound code calls. */
public final class StringExt {
    private StringExt() {
    }

    /** The code points of text, a surrogate pair counting as one. */
    public static ArrayList<Integer> codePoints(String text) {
        return AppUtilsKt.getCodePoints(text);
    }

    /** The text as the user database stores it (with the random two-character prefix). */
    public static String encode(String text) {
        return AppUtilsKt.addRandomPrefix(text);
    }
}
