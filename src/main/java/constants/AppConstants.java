package constants;

/** The plan constants (the lazy plan.AppConstants and the plan id offset) under the name that the plan screens use. */
public final class AppConstants {
    /** The lazy holder of plan.AppConstants. */
    public static final Object instance = plan.AppConstants.instance;
    public static final Object INSTANCE = plan.AppConstants.instance;
    /** Added to a plan's id to make the id of its book, so that plan books never clash with others. */
    public static final int planIdOffset = app.constants.AppConstants.PLAN_ID_OFFSET;
    public static final int planBookIdBase = app.constants.AppConstants.PLAN_ID_OFFSET;
    public static final int PLAN_ID_OFFSET = app.constants.AppConstants.PLAN_ID_OFFSET;

    private AppConstants() {
    }
}
