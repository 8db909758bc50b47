package B0;

import android.util.Log;

/** WorkManager's logger under the obfuscated name: c() gives it, f logs a warning. */
public class r_2 {
    private static final r_2 instance = new r_2();

    public static r_2 c() {
        return instance;
    }

    public void f(String tag, String message, Throwable... throwables) {
        Log.w(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
