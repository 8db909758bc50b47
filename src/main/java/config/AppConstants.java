package config;

/** The lazy app constants (plan.AppConstants.instance) under the name that app.util5.AppUtils reads. */
public final class AppConstants {
    public static final Object value = plan.AppConstants.instance;

    private AppConstants() {
    }
}
