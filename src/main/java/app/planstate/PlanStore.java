package app.planstate;

/** The lazy holder of the current plan's state (plan.AppConstants) under the name the plan list reads. */
public final class PlanStore {
    public static final Object lazyInstance = plan.AppConstants.instance;

    private PlanStore() {
    }
}
