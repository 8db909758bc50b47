package favorites;

/** The favourite level of a word (AppHelper's), under the name the running dictation calls. */
public final class FavoriteUtils {
    private FavoriteUtils() {
    }

    /** The level the word is starred with, or null when it is not a favourite. */
    public static Integer getFavoriteLevel(String word) {
        return app.util2.AppHelper.Companion.getFavoriteLevel(word);
    }
}
