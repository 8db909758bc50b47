package app.util;

import app.core2.AppCompatUtils;
import app.db.stats.EBookRepository;
import app.util3.AppUtils2;

/** The book store and known-word check under the name that the import and mark code calls. */
public final class AppCompat {
    private AppCompat() {
    }

    public static EBookRepository getWordStore() {
        return AppCompatUtils.getWordStore();
    }

    /** Whether the word is in the user's known-word list. */
    public static boolean isMarkedKnown(String word) {
        return AppUtils2.getKnownWordRepository().isKnownWord(word);
    }
}
