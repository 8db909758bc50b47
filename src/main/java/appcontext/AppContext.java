package appcontext;

import android.content.Context;
import app.core2.AppCompatUtils;

/** The application context and its small checks under the name that the word views call. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppCompatUtils.getAppContext();
    }

    /** Throws when value is negative. */
    public static void requireNonNegative(int value) {
        AppCompatUtils.checkNonNegative(value);
    }
}
