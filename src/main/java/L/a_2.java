package L;

import android.view.Window;

/** Window's setDecorFitsSystemWindows (API 30) under the obfuscated name that the edge-to-edge code calls. */
public final class a_2 {
    private a_2() {
    }

    /** Lets the content draw behind the system bars. */
    public static void d(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /** Lets the content draw behind the system bars. */
    public static void c(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
