package app.helper2;

import app.db.vocab.UserDataStore;
import app.quota.LimitGuard;
import app.ui.toolbar.KnownWordRepository;
import app.util2.AppHelper;

/** The shared stores of app.util2.AppHelper under the names that the user screen calls. */
public final class AppHelper2 {
    private AppHelper2() {
    }

    public static LimitGuard getLimitGuard() {
        return AppHelper.getLimitGuard();
    }

    /** The user data store, which holds the known words. */
    public static UserDataStore getKnownWordDatabase() {
        return AppHelper.Companion.getUserDataStore();
    }

    /** The known-word repository, which caches the known words. */
    public static KnownWordRepository getWordCache() {
        return AppHelper.Companion.getKnownWordRepository();
    }
}
