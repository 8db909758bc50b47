package core;

import app.quota.LimitGuard;
import app.util2.AppHelper;
import dictionary.sort.DetailSortStore;

/** The app's shared stores under the invented name that the code calls. */
public final class Singletons {
    private Singletons() {
    }

    public static DetailSortStore getDetailSortStore() {
        return AppHelper.Companion.getDetailSortStore();
    }

    public static LimitGuard getLimitGuard() {
        return AppHelper.Companion.getLimitGuard();
    }
}
