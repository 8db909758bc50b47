package app.util2;

import app.quota.LimitGuard;

/** The shared LimitGuard (AppHelper's) under the name that the import and export tasks read. */
public final class AppState {
    private AppState() {
    }

    public static LimitGuard getInstance() {
        return AppHelper.Companion.getLimitGuard();
    }
}
