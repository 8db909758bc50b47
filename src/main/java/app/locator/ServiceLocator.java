package app.locator;

import app.quota.LimitGuard;
import app.ui.toolbar.KnownWordRepository;
import app.util2.AppHelper;

/** The shared quota guard and known-word repository of app.util2.AppHelper under the name that the word actions call. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static LimitGuard getLimitGuard() {
        return AppHelper.Companion.getLimitGuard();
    }

    public static KnownWordRepository getKnownWordRepository() {
        return AppHelper.Companion.getKnownWordRepository();
    }
}
