package core;

import android.content.Context;
import app.core2.AppCompatUtils;
import app.stroke.StrokeDataChecker;
import kotlin.Lazy;

/** The app's shared context and stroke store under the invented name that the code calls. */
public final class CoreKit {
    private CoreKit() {
    }

    public static Context appContext() {
        return AppCompatUtils.getAppContext();
    }

    public static StrokeDataChecker strokeDao() {
        return (StrokeDataChecker) ((Lazy) StrokeDataChecker.lazyInstance).getValue();
    }
}
