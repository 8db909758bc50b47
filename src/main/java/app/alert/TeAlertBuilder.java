package app.alert;

import app.db.vocab.UserDataStore;
import app.quota.LimitGuard;
import app.ui.toolbar.KnownWordRepository;
import app.util2.AppHelper;

/** The shared known-word stores and quota guard of app.util2.AppHelper under the name that the known-word screens call. */
public final class TeAlertBuilder {
    private TeAlertBuilder() {
    }

    public static KnownWordRepository getKnownWordRepository() {
        return AppHelper.Companion.getKnownWordRepository();
    }

    public static UserDataStore getUserDataStore() {
        return AppHelper.Companion.getUserDataStore();
    }

    public static LimitGuard getLimitGuard() {
        return AppHelper.Companion.getLimitGuard();
    }
}
