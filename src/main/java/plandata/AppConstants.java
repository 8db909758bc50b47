package plandata;

/** The lazy holder of the plan constants (plan.AppConstants) under the name that the plan model reads. */
public final class AppConstants {
    public static final Object INSTANCE = plan.AppConstants.instance;

    private AppConstants() {
    }
}
