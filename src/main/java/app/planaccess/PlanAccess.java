package app.planaccess;

import app.plan.PlanManager;
import app.quota.LimitGuardProvider;

/** The app's plan limit, over the shared LimitGuard. */
public final class PlanAccess {
    private PlanAccess() {
    }

    public static PlanManager get() {
        return new PlanManager(LimitGuardProvider.get());
    }
}
