package support;

import app.quota.LimitGuard;

/** The shared LimitGuard under the name that the plan screens call. */
public final class AppHelper {
    private AppHelper() {
    }

    public static LimitGuard getContext() {
        return app.util2.AppHelper.Companion.getLimitGuard();
    }
}
