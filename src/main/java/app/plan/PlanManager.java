package app.plan;

import app.quota.LimitGuard;

/** The free-use limit of study plans: canOpenDay tells whether a plan day may be studied, and says why not when asked. */
public final class PlanManager {
    public final LimitGuard guard;

    public PlanManager(LimitGuard guard) {
        this.guard = guard;
    }

    public static boolean canOpenDay(PlanManager manager, int dayIndex, boolean showMessage) {
        return LimitGuard.canAddPlanDayOf(manager.guard, dayIndex, showMessage);
    }
}
