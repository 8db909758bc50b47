package app.text;

import app.ui.util.AppUtils;

/** The text checks of app.ui.util.AppUtils under the name that the sound request calls. */
public final class TextChecker {
    private TextChecker() {
    }

    /** True for text with nothing to say aloud: blank, or only punctuation, symbols or emoji. */
    public static boolean isBlankText(String text) {
        return AppUtils.isEffectivelyEmpty(text);
    }

    public static boolean containsHanzi(String text) {
        return AppUtils.containsHan(text);
    }

    /** The text in Unicode decomposed form (NFD). */
    public static String normalize(String text) {
        return AppUtils.normalizeNfd(text);
    }
}
