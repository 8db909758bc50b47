package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What relaunching an activity through its main thread on releases before API 28 needs. None of
 * the reflected handles is looked up here, so every release takes the plain Activity.recreate();
 * mainHandler posts to the main thread.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = null;
    public static final Field tokenField = null;
    public static final Method performStopMethod = null;
    public static final Method performStopLegacyMethod = null;
    public static final Method requestRelaunchMethod = null;

    private ActivityRecreator() {
    }
}
