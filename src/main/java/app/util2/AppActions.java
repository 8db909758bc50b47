package app.util2;

/** The favourite icon lookup of app.util2.AppHelper under the name that the dictation result list calls. */
public final class AppActions {
    private AppActions() {
    }

    /** The star icon resource for the text's favourite level. */
    public static int getFavoriteIconRes(String text) {
        return AppHelper.Companion.getFavoriteIconRes(text);
    }

    /**
     * The favourite item of a word's swipe menu: stars the word, or moves it to its next favourite
     * level (AppHelper.toggleFavorite).
     */
    public static Integer copyToClipboard(String text) {
        return AppHelper.Companion.toggleFavorite(text);
    }
}
