package limits;

import app.quota.LimitGuard;

/** The shared LimitGuard (app.util2.AppHelper's) under the name that the member screen calls. */
public final class LimitProvider {
    private LimitProvider() {
    }

    public static LimitGuard getInstance() {
        return app.util2.AppHelper.Companion.getLimitGuard();
    }
}
