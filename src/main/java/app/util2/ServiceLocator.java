package app.util2;

import app.db.vocab.UserDataStore;
import app.quota.LimitGuard;
import app.ui.toolbar.KnownWordRepository;

/** The shared quota guard and known-word store of app.util2.AppHelper under the name that the settings call. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static LimitGuard getLimitGuard() {
        return AppHelper.Companion.getLimitGuard();
    }

    public static KnownWordRepository getKnownWordRepository() {
        return AppHelper.Companion.getKnownWordRepository();
    }

    /** The user database that holds the KnownWord table. */
    public static UserDataStore getKnownWordStore() {
        return AppHelper.Companion.getUserDataStore();
    }
}
