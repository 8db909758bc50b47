package app.quota;

/** The shared LimitGuard (app.util2.AppHelper's) under the name that the plan screens call. */
public final class LimitGuardProvider {
    private LimitGuardProvider() {
    }

    public static LimitGuard get() {
        return app.util2.AppHelper.Companion.getLimitGuard();
    }
}
