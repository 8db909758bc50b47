package favorite;

/** The favourite level of a word (AppHelper of app.util2) under the names that the board screen calls. */
public final class Favorites {
    private Favorites() {
    }

    /** The word's favourite level, or null when it is no favourite. */
    public static Integer getFavoriteLevel(String word) {
        return app.util2.AppHelper.Companion.getFavoriteLevel(word);
    }

    public static Integer getFavoriteLevelOf(String word) {
        return getFavoriteLevel(word);
    }
}
